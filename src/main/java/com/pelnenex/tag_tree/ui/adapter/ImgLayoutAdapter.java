/*
 * Feeds a two-column grid of works cards. Each card shows its first image at a size stored on its
 * bean, plus an image count, a heat count for works already opened, a collection marker, a title
 * and tags. The constructor derives the column width from the screen width, and append stamps that
 * width on each new bean. onBindViewHolder then sizes and loads the image and opens the work
 * detail screen on tap. The bitmap helpers and setControllerListener are standalone scaling
 * utilities that take all their input as arguments.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.RedHeatCountView;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

public class ImgLayoutAdapter extends AbsRecyclerViewAdapter
{

    private Activity mActivity;
    private List<NewestBean.BodyBean.ContentBean.ListBean> mList = new ArrayList<>();
    /**
     * Width of one column in px: the screen width minus 40dp, halved.
     */
    private int mWidth;
    private int dp106, dp163, dp220;

    public ImgLayoutAdapter(RecyclerView Recyclerview, Activity context) {
        super(Recyclerview);
        mActivity = context;
        mWidth = (DensityUtil.getDisplayWidth() - DensityUtil.dip2px(mActivity, 40)) / 2;
        // Heights in px from fixed ratios of the column width; e.g. a 1080px screen at density 3
        // gives mWidth (1080-120)/2 = 480, then dp106 = 285, dp163 = 439 and dp220 = 593 after
        // truncation.
        dp106 = (int) (mWidth / 1.6792452F);
        dp163 = (int) (mWidth / 1.0920246F);
        dp220 = (int) (mWidth / 0.8090909F);
    }

    public void append(List<NewestBean.BodyBean.ContentBean.ListBean> list, int positionStart) {
        List<NewestBean.BodyBean.ContentBean.ListBean> tempList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            NewestBean.BodyBean.ContentBean.ListBean bean = list.get(i);
            // Beans already held are skipped, compared by the bean's equals; only mList is
            // checked, so two equal beans in the same batch are both added.
            if (!mList.contains(bean)) {
                // Each new bean gets the column width, which binding later reads back as the image
                // view width.
                bean.setWidth(mWidth);
                tempList.add(bean);
            }
        }
        mList.addAll(tempList);
        // positionStart should equal the list size before the call, since new beans go to the end;
        // only the count actually added is announced.
        notifyItemRangeInserted(positionStart, tempList.size());
    }

    public void clear(List<NewestBean.BodyBean.ContentBean.ListBean> list) {
        mList.clear();
        // Empties the list, whatever is passed in, and redraws all rows.
        notifyDataSetChanged();
    }

    public NewestBean.BodyBean.ContentBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is stored in the base class first, because getContext() on the next line
        // reads it.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_layout_img, parent, false);
        // Replaces the inflated params so each card fills its cell's width and wraps its content's
        // height.
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        // The base class binding runs before this card is filled.
        super.onBindViewHolder(holder, position);
        Holder holder1 = (Holder) holder;
        NewestBean.BodyBean.ContentBean.ListBean listBean = mList.get(position);
        if (listBean != null) {
            // The marker shows only for works with a non-empty collection id and is hidden
            // otherwise, so recycled holders don't keep it.
            if (!TextUtils.isEmpty(listBean.getCollectionId())) {
                holder1.iv.setVisibility(View.VISIBLE);
            } else {
                holder1.iv.setVisibility(View.GONE);
            }
            if (listBean.getImgList() != null && listBean.getImgList().size() > 0) {
                // The view and the Glide request both use the bean's stored width and height, and
                // dontTransform drops any transformation, so the first image is shown at the card
                // size without cropping.
                ViewGroup.LayoutParams params = holder1.tvImg.getLayoutParams();
                params.width = listBean.getWidth();
                params.height = listBean.getHeight();
                holder1.tvImg.setLayoutParams(params);
                Glide.with(mActivity)
                        .load(listBean.getImgList().get(0).getWorksImg())
                        .override(params.width, params.height)
                        .dontTransform()
                        .into(holder1.tvImg);
                // Shows the number of images, e.g. "3" for three; the "" + turns the int into
                // text, so setText is not given a resource id.
                holder1.tvImageCount.setText("" + listBean.getImgList().size());
                holder1.tvImageCount.setVisibility(View.VISIBLE);
            } else {
                holder1.tvImageCount.setVisibility(View.GONE);
            }
            // The heat count appears only when it is nonzero and the work is marked as opened with
            // "yes".
            if (listBean.getHeatCount() != 0 && "yes".equals(listBean.getBrowseUser())) {
                holder1.approveNum.setVisibility(View.VISIBLE);
                holder1.approveNum.setCount(listBean.getHeatCount());
            } else {
                holder1.approveNum.setVisibility(View.GONE);
            }
            holder1.tvTitle.setText(listBean.getWorkTitle());
            List<NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean> tagsList = listBean.getWorksTags();
            holder1.twoTagsView.setNewestTags(tagsList);
            holder1.itemView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Marking the bean as opened and rebinding this row with the bean as payload
                    // makes the heat count show once the row rebinds.
                    listBean.setBrowseUser("yes");
                    notifyItemChanged(position,listBean);
                    Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", listBean.getWorksNo());
                    bundle.putString("worksType",listBean.getWorksType());
                    /** 作品是否需要付费 */
                    bundle.putBoolean("isCharge", listBean.isWorkChargeable());
                    // collect_flag is put only for collected works; for the others the extra is
                    // absent.
                    if (!TextUtils.isEmpty(listBean.getCollectionId())) {
                        bundle.putBoolean("collect_flag", true);
                    }
                    intent.putExtras(bundle);
                    mActivity.startActivity(intent);
                }
            });
        }
    }

    /**
     * Scales to exactly newWidth by newHeight with filtering, ignoring aspect ratio: a 200x100
     * bitmap scaled to 100x100 uses factors 0.5 and 1.0.
     */
    public static Bitmap	zoomBitmap(Bitmap origin,	int newWidth,	int newHeight){
        int	height	=	origin.getHeight();
        int	width	=	origin.getWidth();
        float	scaleWidth	=	((float)	newWidth)	/	width;
        float	scaleHeight	=	((float)	newHeight)	/	height;
        Matrix	matrix	=	new	Matrix();
        matrix.postScale(scaleWidth,	scaleHeight);// 使用后乘
        return Bitmap.createBitmap(origin,	0,	0,	width,	height,	matrix, true);
    }

    /**
     * Draws the drawable into a bitmap at its intrinsic size, then scales it to w by h as
     * zoomBitmap does; the result is built without Resources, so no screen density is applied.
     */
    private Drawable zoomDrawable(Drawable drawable, int w, int h) {
        int width = drawable.getIntrinsicWidth();
        int height= drawable.getIntrinsicHeight();
        Bitmap oldbmp = drawableToBitmap(drawable);// drawable 转换成 bitmap
        Matrix matrix = new Matrix();// 创建操作图片用的 Matrix 对象
        float scaleWidth = ((float) w / width);// 计算缩放比例
        float scaleHeight = ((float) h / height);
        matrix.postScale(scaleWidth, scaleHeight);// 设置缩放比例
        Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height, matrix, true);// 建立新的 bitmap，其内容是对原 bitmap 的缩放后的图
        return new BitmapDrawable(null, newbmp); // 把 bitmap 转换成 drawable 并返回
    }
    // drawable 转换成 bitmap
    private Bitmap drawableToBitmap(Drawable drawable) {
        // Needs a positive intrinsic size; drawables without one report -1, which createBitmap
        // rejects.
        int width = drawable.getIntrinsicWidth();
        int height= drawable.getIntrinsicHeight();
        // Drawables that are not opaque get ARGB_8888 to keep alpha; opaque ones use RGB_565,
        // which stores 16 bits per pixel and no alpha.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {
        @BindView(R.id.tv_img)
        ImageView tvImg;
        @BindView(R.id.approveNum)
        RedHeatCountView approveNum;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tvImageCount)
        TextView tvImageCount;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.twoTagsView)
        TwoTagsView twoTagsView;

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // ImgLayoutAdapter$Holder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Loads the image into the view through Fresco and, once the final image arrives, sets the
     * view to mWidth wide, with the height that keeps the image's aspect ratio; the mWidth
     * parameter hides the field.
     */
    public void setControllerListener(SimpleDraweeView simpleDraweeView, String image, int mWidth) {
        ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                // Nothing is resized when no image info is delivered.
                if (imageInfo == null) {
                    return;
                }
                int height = imageInfo.getHeight();
                int width = imageInfo.getWidth();
                layoutParams.width = mWidth;
                // E.g. mWidth 480 and an 800x600 image give 480*600/800 = 360.
                layoutParams.height = (int) ((float) (mWidth * height) / width);
                simpleDraweeView.setLayoutParams(layoutParams);
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                // Failures are only printed; the view keeps its current size.
                throwable.printStackTrace();
            }
        };
        simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                .setControllerListener(controllerListener)
                .setUri(Uri.parse(image))
                .build());
    }


    @Override
    public long getItemId(int position) {
        // The item id is the position itself, so the item at 5 has id 5, whatever bean it holds.
        return position;
    }
}
