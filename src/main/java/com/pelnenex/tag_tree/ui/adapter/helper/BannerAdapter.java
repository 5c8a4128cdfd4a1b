/*
 * Shows banner items as full-size images in a youth banner carousel. Each bind loads the item's
 * image URL and, when its link URL is non-empty, a tap opens that link in WebViewActivity.
 */
package com.pelnenex.tag_tree.ui.adapter.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.ui.webview.WebViewActivity;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.List;

public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<BannerBean.BodyBean.ListBean, BannerAdapter.BannerViewHolder> {
    /**
     * Used both to load pictures and as the context for starting WebViewActivity.
     */
    private Activity activity;

    public BannerAdapter(List<BannerBean.BodyBean.ListBean> datas, Activity activity) {
        super(datas);
        this.activity = activity;
    }

    //重写onCreateHolder()方法，自定义ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //创建ImageView或ViewGroup等自定义的view
        ImageView imageView = new ImageView(parent.getContext());
        // The view fills the whole banner page, and CENTER_CROP crops rather than letterboxes
        // images whose aspect ratio differs.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean.BodyBean.ListBean data, int position, int size) {
        //设置数据
        SystemUtils.loadPic(activity, data.getImageUrl(), holder.iv);
        //如果item有点击事件，设置item点击监听
        String url = data.getImageLnUrl();
        // The listener is set again on every bind, so a reused holder opens the link of the item
        // now shown, not the old one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null link makes the tap do nothing.
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.loadUrl(activity, url, "");
                }
            }
        });
    }

    //创建自定义的ViewHolder，继承RecyclerView.ViewHolder
    class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder's root view is this ImageView.
         */
        private ImageView iv;

        public BannerViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            this.iv = itemView;
        }
    }
}
