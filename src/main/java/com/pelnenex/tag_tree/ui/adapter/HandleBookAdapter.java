/*
 * Shows a list of works, one row each, with a title, a selection check icon, either an image
 * preview or an article summary, and up to two colored tag labels. Callers fill the list through
 * append and clear, which both refresh every row. Callers can read or change the selection flags
 * through getDataSet or getItem, and a changed flag appears only after the next rebind. Rows are
 * inflated from item_del_book and reach their views through the inner Holder, which binds them
 * when it is constructed.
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
import com.pelnenex.tag_tree.api.bean.BookDetailBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class HandleBookAdapter extends AbsRecyclerViewAdapter {
    private Activity mActivity;
    /**
     * Backing list for every row; getItemCount and both getters read it directly, so its size is
     * the row count.
     */
    private List<BookDetailBean.BodyBean.ResultBean.WorksListBean> mList = new ArrayList<>();

    public HandleBookAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity = activity;
    }

    /**
     * Returns the live list, not a copy, so edits made through it need a notify call before the
     * rows redraw.
     */
    public List<BookDetailBean.BodyBean.ResultBean.WorksListBean> getDataSet() {
        return mList;
    }

    /**
     * Adds the given works after the existing ones and redraws all rows; datas must not be null,
     * since addAll rejects a null collection.
     */
    public void append(List<BookDetailBean.BodyBean.ResultBean.WorksListBean> datas) {

        mList.addAll(datas);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public BookDetailBean.BodyBean.ResultBean.WorksListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside zero to size minus one.
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is bound from the parent first because the inflation below obtains its
        // inflater from getContext.
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_del_book, parent, false);
        // These replace whatever the inflated root declared.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder viewHolder = (Holder) holder;

        BookDetailBean.BodyBean.ResultBean.WorksListBean listBean = mList.get(position);
        if (listBean != null) {
            viewHolder.tvTitle.setText(listBean.getWorkTitle());
            // Views are recycled, so both branches set the icon, and the checked or unchecked
            // image replaces whatever an earlier row left.
            if (listBean.isSelected()) {
                viewHolder.ivBookSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_book_sel));
            } else {
                viewHolder.ivBookSel.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_book_nosel));
            }
            String worksType = listBean.getWorksType();
            // An empty or null works type skips both the content switch and the whole tag section,
            // leaving those views as the recycled row last had them.
            if (!TextUtils.isEmpty(worksType)) {
                // Only "img" and "article" are handled; any other type changes neither container's
                // visibility.
                switch (worksType) {
                    case "img":
//                        图片作品
                        viewHolder.llImg.setVisibility(View.VISIBLE);
                        viewHolder.llArticle.setVisibility(View.GONE);
                        List<BookDetailBean.BodyBean.ResultBean.WorksListBean.ImgListBean> imgList = listBean.getImgList();
                        // Only the first image of an image work is previewed, and with no images
                        // the preview keeps its previous drawable.
                        if (imgList != null && imgList.size() > 0) {
                            SystemUtils.loadPic3(mActivity, imgList.get(0).getWorksImg(), viewHolder.ivImg);
                        }
                        break;
                    case "article":
//                        文章
                        viewHolder.llArticle.setVisibility(View.VISIBLE);
                        viewHolder.llImg.setVisibility(View.GONE);
                        viewHolder.summary.setText(listBean.getSummary());
                        break;

                }

                List<BookDetailBean.BodyBean.ResultBean.WorksListBean.TagsListBean> tagsList = listBean.getTagsList();
                // Tags map to colors by type: "red" gives the red icon, "free" the purple one, and
                // any other type, null included, the blue one.
                if (tagsList != null && tagsList.size() > 0) {
                    // One tag shows only the first label and hides the second container.
                    if (tagsList.size() == 1) {
                        viewHolder.llTag1.setVisibility(View.VISIBLE);
                        viewHolder.llTag2.setVisibility(View.GONE);
                        String tagType1 = tagsList.get(0).getTagType();
                        String tagName1 = tagsList.get(0).getTagName();
                        if ("red".equals(tagType1)) {
                            viewHolder.ivTag.setImageResource(R.mipmap.ic_red_tag);
                            viewHolder.tvTagName.setText(tagName1);
                        } else if ("free".equals(tagType1)) {
                            viewHolder.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                            viewHolder.tvTagName.setText(tagName1);
                        } else {
                            viewHolder.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                            viewHolder.tvTagName.setText(tagName1);
                        }
                    } else {
                        // Two or more tags show only the first two; for example, tags of types
                        // red, free and other give a red first label and a purple second label,
                        // and the third tag is not shown.
                        viewHolder.llTag1.setVisibility(View.VISIBLE);
                        viewHolder.llTag2.setVisibility(View.VISIBLE);

                        String tagType1 = tagsList.get(0).getTagType();
                        String tagName1 = tagsList.get(0).getTagName();
                        if ("red".equals(tagType1)) {
                            viewHolder.ivTag.setImageResource(R.mipmap.ic_red_tag);
                            viewHolder.tvTagName.setText(tagName1);
                        } else if ("free".equals(tagType1)) {
                            viewHolder.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                            viewHolder.tvTagName.setText(tagName1);
                        } else {
                            viewHolder.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                            viewHolder.tvTagName.setText(tagName1);
                        }


                        String tagType2 = tagsList.get(1).getTagType();
                        String tagName2 = tagsList.get(1).getTagName();
                        if ("red".equals(tagType2)) {
                            viewHolder.ivTag2.setImageResource(R.mipmap.ic_red_tag);
                            viewHolder.tvTagName2.setText(tagName2);
                        } else if ("free".equals(tagType2)) {
                            viewHolder.ivTag2.setImageResource(R.mipmap.ic_purple_tag);
                            viewHolder.tvTagName2.setText(tagName2);
                        } else {
                            viewHolder.ivTag2.setImageResource(R.mipmap.ic_blue_tag);
                            viewHolder.tvTagName2.setText(tagName2);
                        }
                    }
                } else {
                    // A null or empty tag list hides both tag containers.
                    viewHolder.llTag1.setVisibility(View.GONE);
                    viewHolder.llTag2.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the row views; ButterKnife.bind in the constructor fills every field, so they are
     * non-null once the holder exists.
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
