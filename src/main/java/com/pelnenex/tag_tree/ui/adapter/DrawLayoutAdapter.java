/*
 * Feeds a RecyclerView of "img" works laid out in two equal columns, whose column width and three
 * heights the constructor derives from the screen width. append adds only items not already held
 * and announces the inserted range. Binding fills title, tags, heat badge and image count at once,
 * then asks the server for the first image's width and height. If the holder still shows the same
 * item when that answer arrives, the callback sizes the image view and starts the Glide load.
 * Clicking a row marks it as read and opens WorksDetailActivity.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.ImgInfoBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.WorksDetailActivity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.RedHeatCountView;
import com.pelnenex.tag_tree.ui.widget.RoundedCornersTransform;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class DrawLayoutAdapter extends AbsRecyclerViewAdapter {
    /**
     * Backing list whose indexes are adapter positions; every bind and click reads from it.
     */
    private List<NewestBean.BodyBean.ContentBean.ListBean> mList = new ArrayList<>();

    List<ImgInfoBean> mHeights = new ArrayList<>();
    private Activity mActivity;

    private int dp163, dp220, dp106, mWidth;


    public DrawLayoutAdapter(RecyclerView mRecycler, Activity mActivity) {
        super(mRecycler);
        this.mActivity = mActivity;

        // Column width is the screen width minus 40dp, split in two: with a 1080 px screen and
        // 40dp coming to 120 px, mWidth = (1080 − 120) / 2 = 480.
        mWidth = (DensityUtil.getDisplayWidth() - DensityUtil.dip2px(mActivity, 40)) / 2;
        // Each height divides the column width by a fixed ratio and truncates; for mWidth 480 this
        // gives dp106 = 285, dp163 = 439 and dp220 = 593.
        dp106 = (int) (mWidth / 1.6792452f);
        dp163 = (int) (mWidth / 1.0920246f);
        dp220 = (int) (mWidth / 0.8090909f);

    }


    /**
     * Keeps the input order and skips beans already in mList by equals, but duplicates inside list
     * are not checked against each other. The notification uses the caller's start, so start must
     * equal mList's size before the call for RecyclerView's positions to match. An empty or
     * all-known list notifies zero items.
     */
    public void append(int start, List<NewestBean.BodyBean.ContentBean.ListBean> list) {
        //把请求的数据放入数据集合中
        List<NewestBean.BodyBean.ContentBean.ListBean> arrangedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            NewestBean.BodyBean.ContentBean.ListBean bean = list.get(i);
            if (!mList.contains(bean)) {
                arrangedList.add(bean);
            }

        }
        mList.addAll(arrangedList);
        //刷新数据
        notifyItemRangeInserted(start, arrangedList.size());

    }

    /**
     * An imgInfo already present by equals is not added again, yet every row is redrawn either
     * way.
     */
    public void addHeights(ImgInfoBean imgInfo) {
        //把请求的数据放入数据集合中
        if (!mHeights.contains(imgInfo))
            mHeights.add(imgInfo);
        //刷新数据
        this.notifyDataSetChanged();
    }

    /**
     * Empties the list and redraws it; list is not read.
     */
    public void clear(List<NewestBean.BodyBean.ContentBean.ListBean> list) {
        mList.clear();
        //刷新数据
        notifyDataSetChanged();
    }


    /**
     * Throws IndexOutOfBoundsException for positions outside 0 to getItemCount() − 1.
     */
    public NewestBean.BodyBean.ContentBean.ListBean getItem(int position) {
        return mList.get(position);
    }


    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Called before inflating because getContext() supplies the inflater's context here and
        // the click handler's context later.
        bindContext(parent.getContext());
        View v = LayoutInflater.from(getContext())
                .inflate(R.layout.item_layout_img, parent, false);
        // Replaces the inflated root's params with full parent width and a height taken from the
        // content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        return new Holder(v);
    }


    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder itemHolder = (Holder) holder;
        NewestBean.BodyBean.ContentBean.ListBean listBean = mList.get(position);
        // Stamped before the request starts, so its callback can compare by identity and tell
        // whether this holder still shows listBean.
        itemHolder.boundBean = listBean;
        // Null beans and works of any type other than "img" keep whatever the holder showed
        // before.
        if (listBean != null) {
            if ("img".equals(listBean.getWorksType())) {
                if (!TextUtils.isEmpty(listBean.getCollectionId())) {//收藏标识
                    itemHolder.iv.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.iv.setVisibility(View.GONE);
                }
                // Built once per bind and captured by the callback, with a radius of 5dp converted
                // to pixels.
                RoundedCornersTransform transforms = new RoundedCornersTransform(mActivity, DensityUtil.dip2px(mActivity, 5));
                transforms.setNeedCorner(true, true, false, false);
                if (listBean.getImgList() != null && listBean.getImgList().size() > 0) {
                    String url = listBean.getImgList().get(0).getWorksImg();
                    //网络请求 获取图片宽高
                    GetRequest<String> stringGetRequest = OkGo.<String>get(url).params("x-oss-process", "image/info");
                    // Asynchronous: this callback runs after onBindViewHolder has returned, when the
                    // holder may have been bound to another item; the answer is then dropped.
                    stringGetRequest.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (itemHolder.boundBean != listBean) {
                                return;
                            }
                            String body = response.body();
                            if (!TextUtils.isEmpty(body)) {
                                int h;
                                ViewGroup.LayoutParams lp = itemHolder.tvImg.getLayoutParams();
                                RequestOptions options = new RequestOptions().centerCrop()
                                        .placeholder(R.drawable.corners_4dp_angle_45_white)
                                        .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .transform(transforms);

                                ImgInfoBean imgInfoBean = SystemUtils.getObjByGson(body, ImgInfoBean.class);
                                int height = dp163;
                                int imageWidth = Integer.parseInt(imgInfoBean.getImageWidth().getValue());
                                int imageHeight = Integer.parseInt(imgInfoBean.getImageHeight().getValue());
                                // The view is resized and the image loaded only when both reported
                                // sizes are positive; otherwise tvImg is left untouched.
                                if (imageWidth>0&&imageHeight>0) {
                                    // Height that keeps the image's aspect ratio at column width,
                                    // i.e. mWidth × imageHeight / imageWidth; an 800×1200 image in
                                    // a 480 px column gives 480 / (800/1200) = 720.
                                    height = (int) (mWidth / (Float.parseFloat(String.valueOf(imageWidth)) / imageHeight));
                                    if (height < dp106) {
                                        h = dp106;
                                    } else if (height > dp220) {
                                        h = dp220;
                                    }
                                    // The view gets the column width and the dp163 height, and
                                    // centerCrop in options fills that box by cropping.
                                    lp.width = mWidth;
                                    lp.height = dp163;
                                    itemHolder.tvImg.setLayoutParams(lp);
                                    //加载图片
                                    Glide.with(mActivity).asBitmap().load(listBean.getImgList().get(0).getWorksImg()).apply(options).into(itemHolder.tvImg);
                                }
                            }
                        }
                    });

                    // Concatenating with "" turns the count into text, because passing the int to
                    // setText would be read as a string resource id. The count shows at once,
                    // without waiting for the size request.
                    itemHolder.tvImageCount.setText(listBean.getImgList().size() + "");
                    itemHolder.tvImageCount.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.tvImageCount.setVisibility(View.GONE);
                }
                // The badge shows only for nonzero heat on a work this user has browsed.
                if (listBean.getHeatCount() != 0 && "yes".equals(listBean.getBrowseUser())) {//是否有热度&&是否已阅读
                    itemHolder.approveNum.setVisibility(View.VISIBLE);
                    itemHolder.approveNum.setCount(listBean.getHeatCount());
                } else {
                    itemHolder.approveNum.setVisibility(View.GONE);
                }
                itemHolder.tvTitle.setText(listBean.getWorkTitle());
                List<NewestBean.BodyBean.ContentBean.ListBean.WorksTagsBean> worksTags = listBean.getWorksTags();
                itemHolder.twoTagsView.setNewestTags(worksTags);
                itemHolder.itemView.setOnClickListener(new PerfectClickListener() {

                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Changes only the in-memory bean; the heat-badge test on browseUser sees
                        // it the next time this row is bound.
                        listBean.setBrowseUser("yes");

                        Intent intent = new Intent(getContext(), WorksDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", listBean.getWorksNo());
                        bundle.putString("worksType", listBean.getWorksType());
                        bundle.putBoolean("isCharge", listBean.isWorkChargeable());
                        // collect_flag is put only for collected works, so the detail screen finds
                        // it absent otherwise.
                        if (!TextUtils.isEmpty(listBean.getCollectionId())) {
                            bundle.putBoolean("collect_flag", true);
                        }
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * 按比例缩放图片
     *
     * @param origin   原图
     * @param newWidth 新的宽度
     * @return 新的bitmap
     */
    public static Bitmap zoomBitmap(Bitmap origin, int newWidth, int newHeight) {

        // Scales each axis on its own, so the aspect ratio changes unless the new size is
        // proportional; 200×100 to 100×100 uses factors 0.5 and 1.0. Filtered sampling is used.
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(((float) newWidth / width), ((float) newHeight) / height);

        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);

    }

    /**
     * 按比例缩放图片
     *
     * @param drawable 原图
     * @param newWidth 新的宽度
     * @return 新的bitmap
     */
    private Drawable zoomDrawable(Drawable drawable, int newWidth, int newHeight) {
        // Needs positive intrinsic sizes, since a drawable reporting -1 makes createBitmap throw.
        // It scales as zoomBitmap does, on a bitmap first rendered from the drawable.
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        Bitmap oldbmp = drawableToBitmap(drawable); // drawable转换成bitmap
        Matrix matrix = new Matrix();   // 创建操作图片用的Matrix对象
        float scaleWidth = ((float) newWidth) / width;   // 计算缩放比例
        float scaleHeight = ((float) newHeight) / height;
        matrix.postScale(scaleWidth, scaleHeight);         // 设置缩放比例
        Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height, matrix, true);       // 建立新的bitmap
        return new BitmapDrawable(null, newbmp);            // 把bitmap转换成drawable并返回
    }


    /**
     * drawable转换成bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();// 取drawable的长宽
        int height = drawable.getIntrinsicHeight();
        // Drawables that are not fully opaque get an alpha channel at 4 bytes per pixel; opaque
        // ones use RGB_565 at 2 bytes per pixel.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;// 取drawable的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);// 建立对应bitmap
        Canvas canvas = new Canvas(bitmap);// 建立对应bitmap的画布
        // Without these bounds, draw would use the drawable's current bounds and could fill none
        // or only part of the bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);// 把drawable内容画到画布中
        return bitmap;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it are inserted or
        // removed.
        return position;
    }

    /**
     * Row holder whose views ButterKnife fills in the constructor. boundBean holds the item last
     * bound, so late size responses can be checked against it.
     */
    class Holder extends ClickableViewHolder {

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
        NewestBean.BodyBean.ContentBean.ListBean boundBean;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }


    }
}
