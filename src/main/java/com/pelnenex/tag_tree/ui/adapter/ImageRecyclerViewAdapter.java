/*
 * Shows a work's images in a RecyclerView, choosing a zoomable big-image holder or a plain
 * ImageView holder by whether the URL ends in "gif". getItemViewType picks the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder loads the image and wires
 * a tap to the full-screen viewer, passing every image URL, the tapped position and the download
 * flag. A long press is forwarded by position to an optional listener.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.ui.activity.ViewBigImageActivity;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.shuyu.frescoutil.FrescoHelper;

import java.util.ArrayList;
import java.util.List;

public class ImageRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<WorkDetailBean.BodyBean.WorksDetailBean.ImageListBean> mList = new ArrayList<>();
    private Activity mContext;
    private onImageLongClickListener longClickListener;
    /**
     * Passed unchanged to the image viewer; the constructor that takes only a list leaves it at
     * "no".
     */
    private String isAllowDownload = "no";

    public ImageRecyclerViewAdapter(Activity context,String isAllowDownload) {
        mContext = context;
        this.isAllowDownload = isAllowDownload;
    }
    public ImageRecyclerViewAdapter(Activity context, List<WorkDetailBean.BodyBean.WorksDetailBean.ImageListBean> list) {
        mContext = context;
        // The adapter keeps the caller's list object itself, so append and clear change that same
        // list.
        mList = list;
    }
    public ImageRecyclerViewAdapter(Activity context, List<WorkDetailBean.BodyBean.WorksDetailBean.ImageListBean> list,String isAllowDownload) {
        mContext = context;
        mList = list;
        this.isAllowDownload = isAllowDownload;
    }

    public void append(List<WorkDetailBean.BodyBean.WorksDetailBean.ImageListBean> list) {
        mList.addAll(list);
        this.notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Returns "" when the list is null or empty; otherwise position must be within the list.
     */
    public String getImageUrl(int position){
        if(mList!=null&&mList.size()>0){
            return mList.get(position).getWorksImg();
        }
        return "";
    }

    // view type -1: static image, 1: gif
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false);
            return new Holder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_gif_image, parent, false);
            return new GifHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 1 goes to GifHolder and is loaded into its ImageView by SystemUtils; -1 goes to
        // Holder, whose SubsamplingScaleImageView is filled through FrescoHelper.
        if (holder.getItemViewType() == -1) {
            Holder holder1 = (Holder) holder;
            FrescoHelper.loadBigImage(mContext,holder1.iv,mList.get(position).getWorksImg(),R.drawable.corners_4dp_angle_45_white);
        } else {
            GifHolder holder1 = (GifHolder) holder;
            SystemUtils.loadPic3(mContext, mList.get(position).getWorksImg(), holder1.iv);
        }
        // Every URL is collected in list order on each bind, so the viewer can page through all
        // images starting from the tapped one.
        List<String> imgList = new ArrayList<>();
        if (mList!=null&&mList.size()>0){
            for (int i = 0; i <mList.size() ; i++) {
                imgList.add(mList.get(i).getWorksImg());
            }
        }
        holder.itemView.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // position is the value captured when this row was bound.
                ViewBigImageActivity.startImageList(v.getContext(), position, imgList,isAllowDownload);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The long press is consumed only when a listener is set; returning false lets the
                // view's normal handling continue.
                if (longClickListener!=null){
                    longClickListener.onImageLongClick(position);
                    return true;
                }
                return false;
            }
        });
    }

    public void setLongClickListener(onImageLongClickListener listener){
        this.longClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Case-sensitive suffix test: "a.gif" gives 1, while "a.GIF" or "a.jpg" gives -1.
        if (mList.get(position).getWorksImg().endsWith("gif")) {
            return 1;
        } else {
            return -1;
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holder for non-GIF images, using the zoomable view.
     */
    class Holder extends RecyclerView.ViewHolder {
        SubsamplingScaleImageView iv;

        public Holder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
        }
    }

    class GifHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public GifHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
        }
    }

    /**
     * Receives the adapter position of the long-pressed item.
     */
    public interface onImageLongClickListener{
        void onImageLongClick(int position);
    }
}
