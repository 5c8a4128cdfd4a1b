/*
 * Shows a list of book works in a RecyclerView. Each row has a title, a selection icon, either an
 * article summary or a first image, and up to two colored tags. Callers fill the list through
 * append and clear, and each of these triggers a full data-set refresh. Binding with an empty
 * payload list redraws the whole row. Binding with any payload only swaps the selection icon, so a
 * caller can flip isSelected on an item from getDataSet and notify that position with a payload.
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
import com.pelnenex.tag_tree.api.bean.DefaultBookBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class DelBookAdapter  extends AbsRecyclerViewAdapter {
    /**
     * Backing list for every position. getDataSet and getItem hand out this same list and its
     * elements, so changes made through them reach the screen only after a notify call.
     */
    private  List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean> mList = new ArrayList<>();
    /**
     * Used only as the context for loading the first image of "img" works.
     */
    private Activity mActivity;

    public DelBookAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity = activity;
    }

    /**
     * Returns the live list, not a copy, so selection flags set on its items are the ones read on
     * the next bind.
     */
    public List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean> getDataSet() {
        return mList;
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * The new items are added after the existing ones, and the whole list is redrawn instead of
     * only the inserted range.
     */
    public void append(List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean> datas) {
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    public void append(DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean data) {
        mList.add(data);
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is bound here, before getContext is used for inflation and for the drawables
        // in the payload bind.
        bindContext(parent.getContext());

        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_del_book, parent, false);
        // These replace the layout params taken from inflation, so each row fills the width and
        // wraps its content in height.
        LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(itemLp);
        return new Holder(itemView);
    }
    // A payload update only refreshes the selection icon.
    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            Holder h = (Holder) holder;
            // The payload contents are never inspected: any non-empty payload list takes this path
            // and reads only the item's isSelected flag.
            if(mList.get(position).isSelected()){
                h.ivBookSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_book_sel ));
            }else {
                h.ivBookSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_book_nosel ));
            }
        }
    }
    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder mHolder = (Holder) holder;

        DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean data = mList.get(position);
        if(data!=null) {
            mHolder.tvTitle.setText(data.getWorksTitle());
            // The icon is set on every full bind because recycled holders still show the previous
            // item's selection state.
            mHolder.ivBookSel.setImageResource(data.isSelected() ? R.mipmap.ic_book_sel : R.mipmap.ic_book_nosel);

            // When worksType is null or empty, nothing below runs, so the panels and tags keep
            // whatever this holder showed last.
            String worksType = data.getWorksType();
            if (!TextUtils.isEmpty(worksType)) {
                // Any value other than "article" or "img" leaves both panels as they were and goes
                // straight on to the tags.
                switch (worksType) {
                    case "article":
                        mHolder.llArticle.setVisibility(View.VISIBLE);
                       mHolder.llImg.setVisibility(View.GONE);
                        mHolder.summary.setText(data.getSummary());
                        break;
                    case "img":
                        mHolder.llImg.setVisibility(View.VISIBLE);
                        mHolder.llArticle.setVisibility(View.GONE);
                        List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean.ImgListBean> imgList
                                = data.getImgList();
                        // Only the first image is loaded. With a null or empty image list, ivImg
                        // keeps its previous picture.
                        if (imgList != null && imgList.size() > 0) {
                            SystemUtils.loadPic3(mActivity, imgList.get(0).getWorksImg(), mHolder.ivImg);
                        }
                        break;
                }
                List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean.TagsListBean> tagsList = data.getTagsList();
                // One tag shows only the first tag row. Two or more show the first two, and any
                // further tags are ignored. For example, tags [red, other] give a red icon and
                // then a blue one.
                if(tagsList!=null&&tagsList.size()>0){
                    if(tagsList.size()==1){
                        mHolder.llTag1.setVisibility(View.VISIBLE);
                        mHolder.llTag2.setVisibility(View.GONE);
                        String tagType= tagsList.get(0).getTagType();
                        String tagName = tagsList.get(0).getTagName();
                        // Tag icons map "red" to red and "free" to purple. Any other type,
                        // including null, gets blue. The name is set the same way in each branch.
                        if("red".equals(tagType)){
                            mHolder.ivTag.setImageResource(R.mipmap.ic_red_tag);
                            mHolder.tvTagName.setText(tagName);
                        }else if("free".equals(tagType)){
                            mHolder.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                            mHolder.tvTagName.setText(tagName);
                        }else{
                            mHolder.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                            mHolder.tvTagName.setText(tagName);
                        }
                    }else{
                        mHolder.llTag1.setVisibility(View.VISIBLE);
                        mHolder.llTag2.setVisibility(View.VISIBLE);
                        String tagType= tagsList.get(0).getTagType();
                        String tagName = tagsList.get(0).getTagName();
                        if("red".equals(tagType)){
                            mHolder.ivTag.setImageResource(R.mipmap.ic_red_tag);
                            mHolder.tvTagName.setText(tagName);
                        }else if("free".equals(tagType)){
                            mHolder.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                            mHolder.tvTagName.setText(tagName);
                        }else{
                            mHolder.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                            mHolder.tvTagName.setText(tagName);
                        }
                        // The second tag uses the same type-to-icon mapping, applied to ivTag2 and
                        // tvTagName2.
                        String tagType1= tagsList.get(1).getTagType();
                        String tagName1 = tagsList.get(1).getTagName();
                        if("red".equals(tagType1)){
                            mHolder.ivTag2.setImageResource(R.mipmap.ic_red_tag);
                            mHolder.tvTagName2.setText(tagName1);
                        }else if("free".equals(tagType1)){
                            mHolder.ivTag2.setImageResource(R.mipmap.ic_purple_tag);
                            mHolder.tvTagName2.setText(tagName1);
                        }else{
                            mHolder.ivTag2.setImageResource(R.mipmap.ic_blue_tag);
                            mHolder.tvTagName2.setText(tagName1);
                        }
                    }
                }else{
                    // With a null or empty tag list, both tag rows are hidden.
                    mHolder.llTag1.setVisibility(View.GONE);
                    mHolder.llTag2.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Indexes the backing list directly, so an out-of-range position throws.
     */
    public DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean getItem(int position){
        return mList.get(position);
    }
    /**
     * Its view fields are filled by ButterKnife.bind through the generated binding class when the
     * holder is built.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.summary)
        TextView summary;
        @BindView(R.id.ll_article)
        LinearLayout llArticle;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.ll_img)
        LinearLayout llImg;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_tag_name)
        TextView tvTagName;
        @BindView(R.id.iv_tag2)
        ImageView ivTag2;
        @BindView(R.id.tv_tag_name2)
        TextView tvTagName2;
        @BindView(R.id.ll_tag2)
        LinearLayout llTag2;
        @BindView(R.id.ll_tag1)
        LinearLayout llTag1;
        @BindView(R.id.iv_book_sel)
        ImageView ivBookSel;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
