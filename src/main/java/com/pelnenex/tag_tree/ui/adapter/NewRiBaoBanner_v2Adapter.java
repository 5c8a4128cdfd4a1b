/*
 * Shows a list of works as picture cards drawn in OvalImage_v2View. append adds every given item
 * at the end without filtering and redraws the whole list; clear empties it. Each bind hands the
 * picture URL to SystemUtils.loadPic3 without changing the view size. It also sets a click
 * listener that opens the detail screen with the work number, or shows a toast when that number is
 * empty. bindContext in onCreateViewHolder runs before getContext is used.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.RiBaoBannerBean;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewWorksDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日推荐套图上层
 */

public class NewRiBaoBanner_v2Adapter extends AbsRecyclerViewAdapter {
    private List<RiBaoBannerBean.BodyBean.ResultBean> mList = new ArrayList<>();
    private Activity mActivity;

    public NewRiBaoBanner_v2Adapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        this.mActivity = activity;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Duplicates are kept, and notifyDataSetChanged rebinds every row.
     */
    public void append(List<RiBaoBannerBean.BodyBean.ResultBean> resultBeans) {
        mList.addAll(resultBeans);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ribao_banner_v2, parent, false);
        // The inflated root gets wrap-content LinearLayout params in place of its own.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder viewHolder = (Holder) holder;
        final RiBaoBannerBean.BodyBean.ResultBean bean = mList.get(position);
        // A null item leaves the holder with whatever its previous binding set.
        if (bean != null) {
            // Sizing and drawing of the picture are left to loadPic3 and the layout; no size is
            // set here.
            SystemUtils.loadPic3(mActivity,bean.getWorksImg(),viewHolder.iv);
            viewHolder.itemView.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // TextUtils.isEmpty also treats null as empty, so a missing work number shows
                    // the toast.
                    if(!TextUtils.isEmpty(bean.getWorksNo())){
                        Intent intent = new Intent(getContext(), NewWorksDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("worksNo", bean.getWorksNo());
                        // worksType is sent empty, and collect_flag is always true.
                        bundle.putString("worksType", "");
                        bundle.putBoolean("collect_flag", true);
                        intent.putExtras(bundle);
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
        OvalImage_v2View iv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
