/*
 * Shows a list of works as picture cards. append adds every given item at the end without
 * filtering and redraws the whole list; clear empties it. Each bind resizes the picture to half
 * the display width by 154dp and loads it through Glide, cropped and rounded. It also sets a click
 * listener that opens the detail screen with the work number, or shows a toast when that number is
 * empty. onCreateViewHolder runs bindContext before getContext is used, both there and while
 * binding.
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
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.RiBaoBannerBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.DensityUtil;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日推荐套图上层
 */

public class NewRiBaoBannerAdapter extends AbsRecyclerViewAdapter {
    private List<RiBaoBannerBean.BodyBean.ResultBean> mList = new ArrayList<>();
    private Activity mActivity;

    public NewRiBaoBannerAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        this.mActivity = activity;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Duplicates are kept, and notifyDataSetChanged rebinds every row rather than only the new
     * ones.
     */
    public void append(List<RiBaoBannerBean.BodyBean.ResultBean> resultBeans) {
        mList.addAll(resultBeans);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ribao_banner, parent, false);
        // Replaces the inflated layout params on the item root with wrap-content LinearLayout
        // ones.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder viewHolder = (Holder) holder;
        final RiBaoBannerBean.BodyBean.ResultBean bean = mList.get(position);
        // For a null item nothing is updated, so the holder keeps what its previous binding set.
        if (bean != null) {
            // Glide's RoundedCorners takes its radius in pixels, so 10 is not scaled by density.
            RoundedCorners roundedCorners = new RoundedCorners(10);
            ViewGroup.LayoutParams layoutParams = viewHolder.iv.getLayoutParams();
            // The existing params object is changed in place and set again so the new size is
            // applied.
            layoutParams.width = DensityUtil.getDisplayWidth() / 2;
            layoutParams.height = DensityUtil.dip2px(getContext(), 154);
            viewHolder.iv.setLayoutParams(layoutParams);
            // CenterCrop runs first, so the corners are rounded on the already cropped bitmap.
            RequestOptions options = new RequestOptions().transform(new CenterCrop(), roundedCorners);
            // Loading with the application context ties the request to the application rather than
            // to the activity. The same drawable is used while loading and on failure.
            Glide.with(BaseApplication.getContext()).load(bean.getWorksImg()).placeholder(R.drawable.corners_4dp_angle_45_white).error(R.drawable.corners_4dp_angle_45_white).apply(options).into(viewHolder.iv);
            viewHolder.itemView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // TextUtils.isEmpty treats null as empty, so a missing work number shows the
                    // toast instead of opening a detail screen.
                    if(!TextUtils.isEmpty(bean.getWorksNo())){
                        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", bean.getWorksNo());
                        // worksType is sent empty, and collect_flag is always true for these
                        // cards.
                        bundle.putString("worksType", "");
                        bundle.putBoolean("collect_flag", true);
                        intent.putExtras(bundle);
                        // The activity is started from the clicked view's context.
                        v.getContext().startActivity(intent);
                    }else{
                        ToastUtils.showToast("作品异常");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * ButterKnife.bind fills iv through the generated binding class.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.iv)
        ImageView iv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
