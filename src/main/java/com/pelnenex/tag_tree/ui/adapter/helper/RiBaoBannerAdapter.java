/*
 * Fills a banner carousel with one full-size, center-cropped image per result item and opens a
 * works detail screen when a slide is tapped. onCreateHolder builds each slide's ImageView in code
 * instead of inflating a layout. onBindView loads the item's image through the held activity and
 * attaches a click listener that carries that item's works number. The activity given to the
 * constructor is used both to load images and to start the detail screen.
 */
package com.pelnenex.tag_tree.ui.adapter.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.api.bean.RiBaoBannerBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RiBaoBannerAdapter extends BannerAdapter<RiBaoBannerBean.BodyBean.ResultBean, RiBaoBannerAdapter.BannerViewHolder> {

    private Activity activity;

    public RiBaoBannerAdapter(List<RiBaoBannerBean.BodyBean.ResultBean> datas, Activity activity) {
        super(datas);
        this.activity = activity;
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The ImageView is the holder's root view, so holder.itemView and holder.iv are the same
        // view and the click listener covers the whole slide.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, RiBaoBannerBean.BodyBean.ResultBean data, int position, int size) {
        SystemUtils.loadPic3(activity, data.getWorksImg(), holder.iv);
        // Read once per bind so the listener keeps this position's number; rebinding a recycled
        // holder replaces the listener with one for the new item.
        String worksNo = data.getWorksNo();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty works number shows a toast instead of opening the detail screen.
                if (!TextUtils.isEmpty(worksNo)) {
                    Intent intent = new Intent(BaseApplication.getContext(), NewWorksDetail_v2Activity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("worksNo", worksNo);
                    // The works type is always sent as an empty string from this banner.
                    bundle.putString("worksType", "");
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                } else {
                    ToastUtils.showToast("作品异常");
                }
            }
        });
    }




    class BannerViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv;

        public BannerViewHolder(@NonNull ImageView iv) {
            super(iv);
            this.iv = iv;
        }
    }
}
