/*
 * Lists the works of a catalog, each as a title with either an article summary or the first image.
 * append adds only works not already present, then refreshes the whole list. Tapping a row posts
 * an RxCataDataEvent carrying the work's number on the shared RxBus instead of opening a screen,
 * leaving the reaction to its subscribers.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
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
import com.pelnenex.tag_tree.api.bean.CataLogBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxCataDataEvent;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class CataSummaryAdapter extends AbsRecyclerViewAdapter {

    private List<CataLogBean.BodyBean.CollectionMapBean.WorksListBean> mList = new ArrayList<>();

    private Activity mActivity;

    public CataSummaryAdapter(RecyclerView rc,Activity mActivity) {
        super(rc);
        this.mActivity=mActivity;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void append(List<CataLogBean.BodyBean.CollectionMapBean.WorksListBean> list) {

        List<CataLogBean.BodyBean.CollectionMapBean.WorksListBean>  worksListBeanList_new=new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {

            CataLogBean.BodyBean.CollectionMapBean.WorksListBean worksListBean= list.get(i);

            // contains compares with the bean's equals, so what counts as a duplicate depends on
            // that method; each check is a linear scan of mList.
            if (!mList.contains(worksListBean)) {
                worksListBeanList_new.add(worksListBean);
            }

        }

        this.mList.addAll(worksListBeanList_new);
        // A full refresh redraws every row, though only new works were added at the end.
        notifyDataSetChanged();

    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).
                inflate(R.layout.item_work_summary,
                        parent, false);
        // The card fills the width and wraps its height, replacing the params from inflation.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(params);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder mHolder=(Holder) holder;

        final CataLogBean.BodyBean.CollectionMapBean.WorksListBean listBean = mList.get(position);

        // A null entry leaves the reused holder showing its last work and click listener.
        if(listBean!=null){
            mHolder.tvTitle.setText(listBean.getWorksTitle());

            // Any type other than "article", null included, takes the image branch, since equals
            // is called on the constant.
            if("article".equals(listBean.getWorksType())){
                mHolder.tvSummary.setVisibility(View.VISIBLE);
                mHolder.ivImage.setVisibility(View.GONE);
                mHolder.tvSummary.setText(listBean.getSummary());

            }else{
                mHolder.tvSummary.setVisibility(View.GONE);
                mHolder.ivImage.setVisibility(View.VISIBLE);

                List<CataLogBean.BodyBean.CollectionMapBean.WorksListBean.ImgListBean> imgList
                        = listBean.getImgList();

                // Only the first image is loaded; with none, ivImage is visible but not reloaded.
                if(imgList!=null&&imgList.size()>0){
                    CataLogBean.BodyBean.CollectionMapBean.WorksListBean.ImgListBean imgListBean =
                            imgList.get(0);
                    SystemUtils.loadPic3(mActivity,imgListBean.getWorksImg(),mHolder.ivImage);
                }

            }

            // A new listener replaces the one from the holder's previous bind, so each tap posts
            // the number of the work now shown.
            mHolder.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    RxBus.getInstance().post(new RxCataDataEvent(listBean.getWorksNo()));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Card view references, filled by CataSummaryAdapter$Holder_ViewBinding when ButterKnife.bind
     * runs.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvSummary)
        TextView tvSummary;

        @BindView(R.id.ivImage)
        ImageView ivImage;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
