/*
 * Shows a list of works as cards whose picture height follows the picture's real shape. append or
 * addData filters new items against the current list by equals and adds them at the end.
 * onBindViewHolder passes each item to ItemViewHolder.setData, which fills the card and starts an
 * asynchronous request for the first picture's width and height. The height is set and the picture
 * loaded with Glide only when that reply arrives and the holder still shows the same item. The
 * pixel bounds computed once in the constructor are shared by every holder, and clicking a card
 * opens the detail screen with the item's keys.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.ImgInfoBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.widget.RedHeatCountView;
import com.pelnenex.tag_tree.ui.widget.RoundedCornersTransform;
import com.pelnenex.tag_tree.ui.widget.TwoTagsView;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 最新广场adapter
 */

public class NewImgLayoutAdapter extends RecyclerView.Adapter<NewImgLayoutAdapter.BaseViewHolder> {
    /**
     * Backing list in display order. Items are only added at the end, or removed by clear and
     * removeData.
     */
    private List<NewestBean.BodyBean.ContentBean.ListBean> mList = new ArrayList<>();
    private Activity mActivity;

    private int mWidth;
    private int dp106;
    private int dp163;
    private int dp220;

    public NewImgLayoutAdapter(Activity activity) {
        this.mActivity = activity;
        // Card width in pixels: half of the display width after subtracting 30dp. With a 1080 px
        // display and 30dp converting to 90 px, mWidth = (1080 - 90) / 2 = 495.
        mWidth = (DensityUtil.getDisplayWidth() - DensityUtil.dip2px(activity, 30)) / 2;
        // These bounds scale a 178-wide design to mWidth: dp106 is 106/178 of mWidth, so 495 gives
        // 294, and dp163 is 163/178 of it (453).
        dp106 = (int) (mWidth/(178f / 106f));
        dp163 = (int) (mWidth/(178f / 163f));
        // 110/89 equals 220/178, so dp220 is 220/178 of mWidth: 495 gives 611, the tallest a card
        // picture may be.
        dp220 = (int) (mWidth/(89f / 110f));
    }


    /**
     * Items already in mList (by equals) are skipped. Duplicates inside books itself are all kept,
     * because the check runs before any of them are added. index is not used.
     */
    public void append(int index, List<NewestBean.BodyBean.ContentBean.ListBean> books) {
        List<NewestBean.BodyBean.ContentBean.ListBean> filledBooks = new ArrayList<>();
        for (int i = 0; i < books.size(); i++) {
            NewestBean.BodyBean.ContentBean.ListBean book = books.get(i);
            if (!mList.contains(book)) {
                filledBooks.add(book);
            }
        }
        mList.addAll(filledBooks);
        // The new block starts where the old list ended: 10 items plus 3 new ones notifies an
        // insert of 3 at position 10, and with nothing new the count is 0.
        notifyItemRangeInserted(mList.size() - filledBooks.size(), filledBooks.size());
    }

    /**
     * Empties the list and asks RecyclerView to rebind everything.
     */
    public void clear(List<NewestBean.BodyBean.ContentBean.ListBean> books) {
        mList.clear();
        notifyDataSetChanged();
    }


    /**
     * Uses the same duplicate filter as append. New items always go to the end of mList; position
     * is not used.
     */
    public void addData(int position, List<NewestBean.BodyBean.ContentBean.ListBean> book) {
        List<NewestBean.BodyBean.ContentBean.ListBean> filledBooks = new ArrayList<>();
        for (int i = 0; i < book.size(); i++) {
            NewestBean.BodyBean.ContentBean.ListBean filledBook = book.get(i);
            if (!mList.contains(filledBook)) {
                filledBooks.add(filledBook);
            }
        }
        mList.addAll(filledBooks);
        notifyItemRangeInserted(mList.size() - filledBooks.size(), filledBooks.size());
    }

    /**
     * position must be a valid index of mList, otherwise ArrayList.remove throws
     * IndexOutOfBoundsException; notifyItemRemoved then lets RecyclerView shift the following rows
     * without rebinding them all.
     */
    public void removeData(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one layout and one holder type, so viewType is not consulted.
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_img_new, parent, false));

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * Base holder whose setData does nothing, so onBindViewHolder can call setData on any holder;
     * ItemViewHolder overrides it.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        void setData(NewestBean.BodyBean.ContentBean.ListBean data, int position) {

        }
    }


    private class ItemViewHolder extends BaseViewHolder {
        ImageView tvImg;
        RedHeatCountView approveNum;
        ImageView iv;
        TextView tvImageCount;
        TextView tvTitle;
        TwoTagsView twoTagsView;
        /**
         * Item most recently passed to setData. The image-info callback compares against it by
         * reference to drop replies meant for an item this holder no longer shows.
         */
        NewestBean.BodyBean.ContentBean.ListBean boundBean;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvImg = itemView.findViewById(R.id.tv_img);
            approveNum = itemView.findViewById(R.id.approveNum);
            iv = itemView.findViewById(R.id.iv);
            tvImageCount = itemView.findViewById(R.id.tvImageCount);
            tvTitle = itemView.findViewById(R.id.tv_title);
            twoTagsView=itemView.findViewById(R.id.twoTagsView);
        }

        //按照宽度缩放，高度按照比例计算
        @Override
        void setData(NewestBean.BodyBean.ContentBean.ListBean listBean, int position) {
            // Recorded before the null check so that binding null also makes any pending reply for
            // the previous item be ignored.
            boundBean = listBean;
            if (listBean == null)
                return;
            // The marker view iv appears only when the item has a non-empty collection id.
            if(!TextUtils.isEmpty(listBean.getCollectionId())){
                iv.setVisibility(View.VISIBLE);
            }else{
                iv.setVisibility(View.GONE);
            }
            //让recyclerView加载的缩略图圆角显示 采用以下方式
            RoundedCornersTransform transformation = new RoundedCornersTransform(mActivity,
                    DensityUtil.dip2px(mActivity, 5));
            transformation.setNeedCorner(true, true, false, false);
            //通过设置高度 宽高适配
            if (listBean.getImgList() != null && listBean.getImgList().size() > 0) {
                // Requests the first picture's URL with x-oss-process=image/info to get a JSON
                // description of its size. The reply arrives later, after setData has returned.
                OkGo.<String>get((listBean.getImgList().get(0).getWorksImg()))
                        .params("x-oss-process", "image/info")
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // RecyclerView may have rebound this holder to another item before
                                // the reply came; comparing with boundBean by identity discards
                                // the stale reply.
                                if (boundBean != listBean) {
                                    return;
                                }
                                String jsonString = response.body();
                                if (!TextUtils.isEmpty(jsonString)) {
                                    // Only an HTTP 200 reply with a non-empty body is parsed.
                                    if (200 == response.getRawResponse().code()) {
                                        ImgInfoBean infoBean = SystemUtils.getObjByGson(jsonString,
                                                ImgInfoBean.class);
                                        //获取图片宽高
                                        int width = Integer.parseInt(infoBean.getImageWidth().getValue());
                                        int height = Integer.parseInt(infoBean.getImageHeight().getValue());
                                        // A zero or negative dimension would make the ratio below
                                        // meaningless, so the card keeps its current layout.
                                        if (width <= 0 || height <= 0) {
                                            return;
                                        }
                                        //根据图片宽高比例调整高度
                                        int targetHeight = (int) (mWidth/(Float.parseFloat(String.valueOf(width)) / height));
                                        if (targetHeight < dp106) {
                                            targetHeight = dp106;
                                        } else if (targetHeight > dp220) {
                                            targetHeight = dp220;
                                        }
                                        // A new RelativeLayout.LayoutParams carries no rules, so
                                        // it replaces any positioning rules tvImg had from the
                                        // layout file, keeping only full width and the computed
                                        // height.
                                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                targetHeight);
                                        tvImg.setLayoutParams(layoutParams);
                                        // The placeholder shows while loading. RESOURCE keeps the
                                        // transformed bitmap in the disk cache, memory caching
                                        // stays on, and the transform rounds the corners chosen by
                                        // setNeedCorner.
                                        RequestOptions options = new RequestOptions()
                                                .placeholder(R.drawable.corners_4dp_angle_45_white)
                                                .skipMemoryCache(false)
                                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                                .transform(transformation);
                                        // The picture is loaded only here, after the size reply,
                                        // so a failed, stale or rejected reply leaves tvImg
                                        // without a new picture from this bind.
                                        Glide.with(mActivity).asBitmap()
                                                //Glide通过url加载图片
                                                .load(listBean.getImgList().get(0).getWorksImg())
                                                .apply(options)
                                                .into(tvImg);
                                    }
                                }


                            }
                        });


                // The count is shown right away from the list size, independently of the network
                // reply.
                tvImageCount.setText(listBean.getImgList().size() + "");
                tvImageCount.setVisibility(View.VISIBLE);
            } else {
                // Hidden when the item has no pictures; in that case no size request is made.
                tvImageCount.setVisibility(View.GONE);
            }
            // The heat badge needs both a non-zero count and browseUser equal to "yes"; in every
            // other case it is hidden.
            if(listBean.getHeatCount()!=0 && "yes".equals(listBean.getBrowseUser())){
                approveNum.setVisibility(View.VISIBLE);
                approveNum.setCount(listBean.getHeatCount());
            }else{
                approveNum.setVisibility(View.GONE);
            }
            tvTitle.setText(listBean.getWorkTitle());
            // A new listener replaces the previous one on every bind, so a recycled holder opens
            // the item it currently shows.
            itemView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Marks the item as browsed in memory only. Nothing calls notify here, so the
                    // heat badge reflects it the next time this item is bound.
                    listBean.setBrowseUser("yes");
                    Intent intent = new Intent(mActivity, NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", listBean.getWorksNo());
                    bundle.putString("worksType", listBean.getWorksType());
                    bundle.putBoolean("isCharge", listBean.isWorkChargeable());
                    // collect_flag is put only for items with a collection id; for the rest the
                    // key is absent from the bundle.
                    if(!TextUtils.isEmpty(listBean.getCollectionId())){
                        bundle.putBoolean("collect_flag",true);
                    }
                    intent.putExtras(bundle);
                    mActivity.startActivity(intent);
                }
            });

        }
    }

}
