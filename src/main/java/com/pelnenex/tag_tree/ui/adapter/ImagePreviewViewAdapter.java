/*
 * Shows a draft's images, choosing for each position between a zoomable large-image view and a
 * plain ImageView for GIFs. getItemViewType tags each URL by its ending, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then casts the holder back by that same type
 * before loading the image.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.shuyu.frescoutil.FrescoHelper;

import java.util.List;

public class ImagePreviewViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;

    private List<DarftDetail_v2Bean.BodyEntity.ResultEntity.ImgListBean> mList;


    public ImagePreviewViewAdapter(Activity context, List<DarftDetail_v2Bean.BodyEntity.ResultEntity.ImgListBean> list) {
        this.mContext = context;
        this.mList = list;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        //-1为普通图片，1为gif
        if (viewType == -1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false);
            holder = new Holder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_gif_image, parent, false);
            holder = new GifHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This check must match getItemViewType, since each holder class exposes iv as a different
        // view type.
        if (holder.getItemViewType() == -1) {
            Holder imageHolder = (Holder) holder;
           // Still images are loaded through FrescoHelper into the SubsamplingScaleImageView, with
           // the given drawable passed as the last argument.
           FrescoHelper.loadBigImage(mContext, imageHolder.iv, mList.get(position).getDraftsImg(), R.drawable.corners_4dp_angle_45_white);
        } else {
            GifHolder gifHolder = (GifHolder) holder;
            SystemUtils.loadPic3(mContext, mList.get(position).getDraftsImg(), gifHolder.iv);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The test is case-sensitive and looks only at the last three characters, so "a.GIF" is
        // treated as a still image, and a null image URL throws NullPointerException.
        if (mList.get(position).getDraftsImg().endsWith("gif")) {
            return 1;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * Both layouts use the id iv, but here it must be a SubsamplingScaleImageView, while GifHolder
     * reads it as an ImageView.
     */
    class Holder extends RecyclerView.ViewHolder {
        SubsamplingScaleImageView iv;

        public Holder(View itemView) {
            super(itemView);
            iv = (SubsamplingScaleImageView) itemView.findViewById(R.id.iv);
        }
    }

    class GifHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public GifHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
        }
    }
}
