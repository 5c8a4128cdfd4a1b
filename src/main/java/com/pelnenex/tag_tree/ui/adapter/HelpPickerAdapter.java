/*
 * Feeds a grid of picked images that ends with an add tile while fewer than the maximum are
 * chosen. setImages copies the list and appends an empty ImageItem as the add tile when there is
 * room, and getImages strips it again. Each row reports its click through the listener with the
 * image index, or with -1 for the add tile.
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

public class HelpPickerAdapter extends RecyclerView.Adapter<HelpPickerAdapter.SelectedPicViewHolder> {

    private Context mContext;
    private boolean isAdded;
    private LayoutInflater mInflater;
    private List<ImageItem> mData;


    private OnRecyclerViewItemClickListener listener;
    /**
     * Upper limit on chosen images; the constructor sets it before setImages runs, because
     * setImages compares the count against it.
     */
    private int maxImgCount;//允许选择图片最大数


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }


    public void setImages(List<ImageItem> data) {
        this.mData = new ArrayList<>(data);
        //更新数据时 重新判断是否要添加号
        if (getItemCount() < maxImgCount) {
            // Example: with a maximum of 9, three images give 3 < 9, so a fourth placeholder item
            // is added, while nine images get no placeholder.
            mData.add(new ImageItem());
            isAdded = true;
        } else {
            isAdded = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        if (isAdded) {
            // Drops the trailing placeholder and returns a copy; without a placeholder the
            // adapter's own list is returned.
            return new ArrayList<>(mData.subList(0, mData.size() - 1));
        }
        return mData;
    }


    public HelpPickerAdapter(Context context, List<ImageItem> data, int count) {
        this.mContext = context;
        maxImgCount = count;

        mInflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectedPicViewHolder(mInflater.inflate(R.layout.item_help,
                parent, false));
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

        private ImageView iv_img;
        private int clickPosition;//点击的位置  因为当选择完图片后 在末尾有一个添加按钮 所以要动态获取当前点击的位置

        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        }

        /**
         * Sets the click listener again on each bind. Image rows load through ImagePicker's loader
         * with the context cast to Activity, so the adapter must be built with an Activity context
         * or binding an image row throws ClassCastException.
         */
        public void bind(int position) {
            itemView.setOnClickListener(this);
            ImageItem item = mData.get(position);
            // The last row is the add tile only while the placeholder is present, and it reports
            // -1 instead of its position.
            if (isAdded && position == getItemCount() - 1) {
                iv_img.setImageResource(R.mipmap.ic_add_img);
                clickPosition = -1;
            } else {
                //note 要使用用户设置的ImageLoader加载图片
                ImagePicker.getInstance().getImageLoader()
                        .displayImage((Activity) mContext, item.path, iv_img, 0, 0);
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
