/*
 * Lists inspiration categories as full-width cards. Each card has an icon picked from the category
 * label, a background image loaded from a URL, and the label text. Data enters through append and
 * leaves through clear, each redrawing the whole list, and getItem reads the same backing list
 * that binding uses.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.InsTypeBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 灵感分类标签
 */
public class HomeInsType_v2Adapter extends AbsRecyclerViewAdapter {
    /**
     * Backing list for the cards; row positions match its order.
     */
    private List<InsTypeBean.BodyEntity.InspirationCategoryListEntity> mList = new ArrayList<>();

    private int selectPosition = -1;
    private int lastPosition = 0;
    private Activity mActivity;
    private String tagName;

    public HomeInsType_v2Adapter(RecyclerView recyclerView, Activity mActivity) {
        super(recyclerView);
        this.mActivity = mActivity;
    }

    public InsTypeBean.BodyEntity.InspirationCategoryListEntity getItem(int position) {
        return mList.get(position);
    }


    public void append(List<InsTypeBean.BodyEntity.InspirationCategoryListEntity> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        // Rows come from item_region_post_v2 and are forced to the parent's full width with
        // wrapped height.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_region_post_v2, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);
        Holder myHolder = (Holder) holder;

        InsTypeBean.BodyEntity.InspirationCategoryListEntity bean = mList.get(i);
        if (bean != null) {
            // The icon defaults to ic_ins1, so both the first fixed label and any unlisted label
            // get it. Only the second and third fixed labels map to ic_ins2 and ic_ins3. Matching
            // is on exact text, so a label with extra spaces falls back to ic_ins1.
            int icon = R.mipmap.ic_ins1;
            if (TextUtils.equals("企划与活动",bean.getInspiration())){
                icon = R.mipmap.ic_ins1;
            }else if (TextUtils.equals("脑洞梗交流",bean.getInspiration())){
                icon = R.mipmap.ic_ins2;
            }else if (TextUtils.equals("安利整活",bean.getInspiration())){
                icon = R.mipmap.ic_ins3;
            }
            myHolder.iv.setImageResource(icon);
            // The background comes from the entry's URL via SystemUtils.loadPic3, using the
            // activity passed to the constructor.
            SystemUtils.loadPic3(mActivity,bean.getBackgroundImg(),myHolder.ivBg);
            myHolder.tvName.setText(bean.getInspiration());

        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.iv_bg)
        OvalImage_v2View ivBg;
        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
