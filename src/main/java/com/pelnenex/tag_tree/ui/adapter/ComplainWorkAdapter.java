/*
 * Shows picked images as a grid of thumbnails for a complaint form, with an extra add tile while
 * fewer than the maximum are chosen. setImages copies the list and appends a blank item as that
 * tile, recording in isAdded whether it did. Bind draws either the tile or a thumbnail and stores
 * the position that a click reports to the listener, with -1 for the tile.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.tag_tree.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

//选择图片 的 适配器
public class ComplainWorkAdapter extends RecyclerView.Adapter<ComplainWorkAdapter.SelectedPicViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private int maxImgCount;
    private OnRecyclerViewItemClickListener listener;
    private boolean isAdded;

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    private List<ImageItem> mData;

    /**
     * Example with a maximum of 3: two images give three rows, the last being the add tile, and
     * three images give three rows with no tile. The list passed in must not be null.
     */
    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Drops the add tile when one is present; without a tile the backing list itself is returned,
     * so changes to it alter the adapter's data.
     */
    public List<ImageItem> getImages() {
        if (isAdded) {
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        } else {
            return mData;
        }
    }

    public ComplainWorkAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        mContext = context;
        // maxImgCount must be set before setImages runs, because setImages compares the item count
        // against it.
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.item_complain_img, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private int clickPosition;
        private ImageView iv_img;

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            ImageItem item = mData.get(position);
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.mipmap.ic_add_img);
                clickPosition = -1;
            } else {
                // The cast requires the adapter to be built with an Activity as its context.
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, iv_img, 0, 0);
                clickPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, clickPosition);
            }
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
