/*
 * Shows the user's chosen images, followed by one placeholder item that draws an add icon while
 * fewer than maxImgCount are chosen. setImages copies the given list and appends a blank ImageItem
 * as that placeholder, recording it in isAdded. getImages strips the placeholder again, and the
 * view holder treats the last position as the placeholder whenever isAdded is set. Clicks go to
 * the registered listener with the image's position, or -1 for the placeholder.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.tag_tree.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {
    /**
     * 进度条值
     */
    private float progress;

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ImageItem> mData;           //数据集合
    private OnRecyclerViewItemClickListener listener;    //点击监听
    private int maxImgCount;                 //允许选择图片最大数
    private boolean isAdded;                 //有无最后一项

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void clear() {
        if (mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * 根据已选择图片设置数据源
     *
     * @param data 已选择的图片数据
     */
    public void setImages(List<ImageItem> data) {
        // The incoming list is copied, so later edits to data do not reach this adapter.
        mData = new ArrayList<>(data);
        // getItemCount here counts only the copied images. With maxImgCount 9, three images give
        // four items including the placeholder, while nine images give nine items and no
        // placeholder.
        if (getItemCount() < maxImgCount) {
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    /**
     * 获取已选择图片
     *
     * @return 已选择图片集合
     */
    public List<ImageItem> getImages() {
        if (isAdded) {
            // With the placeholder present, a new list without the last item is returned. Without
            // it, the adapter's own list is returned, so changes to the result also change the
            // adapter.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        }
        return mData;
    }

    public ImagePickerAdapter(Activity activity, List<ImageItem> data, int maxImgCount) {
        this.mContext = activity;
        // maxImgCount must be set before setImages runs, since setImages compares against it to
        // decide whether to add the placeholder.
        this.maxImgCount = maxImgCount;
        mInflater = LayoutInflater.from(activity);
        setImages(data);
    }


    /**
     * 删除当前图片
     *
     * @param image
     */
    public void delete(ImageItem image) {
        mData.remove(image);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectedPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.item_upload_img_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedPicViewHolder holder, int position) {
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

        public void bind(int clickPosition) {
            itemView.setOnClickListener(this);
            ImageItem item = mData.get(clickPosition);
            // The placeholder is recognised only by position: it is the last item while isAdded is
            // true.
            if (isAdded && clickPosition == getItemCount() - 1) {
                //最后一项
                iv_img.setImageResource(R.mipmap.ic_add_img_v2);
                this.clickPosition = -1;
            } else {
                // The cast holds because the constructor only accepts an Activity as the context.
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) mContext, item.path, iv_img, 0, 0);
                this.clickPosition = clickPosition;
            }

        }


        @Override
        public void onClick(View view) {
            if (listener != null) {
                // The position is -1 for the placeholder, so the listener can tell an add request
                // from a tap on an image.
                listener.onItemClick(view, clickPosition);
            }
        }
    }

    /**
     * item点击接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
