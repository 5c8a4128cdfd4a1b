/*
 * Shows a list of works in a RecyclerView. Each row shows a title and summary, either an article
 * block or the first image, a copy marker, and up to two coloured tag chips. Entries are added
 * with append and removed with clear, and both calls redraw every row; getItem returns the entry
 * at a position. Binding uses each entry's worksType to pick the article or image block, and its
 * tag list to show zero, one or two chips. The Activity passed to the constructor is used only to
 * load images through SystemUtils.loadPic3.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.BookDetailBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class BookAdapter extends AbsRecyclerViewAdapter {

    /**
     * Backing list: positions index into it, and its size is the item count.
     */
    private List<BookDetailBean.BodyBean.ResultBean.WorksListBean> mList = new ArrayList<>();
    /**
     * Used only as the context for SystemUtils.loadPic3 when an image work is bound.
     */
    private Activity mActivity;

    public BookAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        this.mActivity = activity;
    }

    public BookDetailBean.BodyBean.ResultBean.WorksListBean getItem(int position) {
        return mList.get(position);
    }

    public void append(List<BookDetailBean.BodyBean.ResultBean.WorksListBean> l) {
        // Adds entries to the end with no duplicate check; a null list throws from addAll.
        mList.addAll(l);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ClickableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stores the parent's context so getContext() on the next line has a value.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_book, parent, false);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AbsRecyclerViewAdapter.ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final Holder h = (Holder) holder;
        BookDetailBean.BodyBean.ResultBean.WorksListBean dataBean = mList.get(position);
        // A null entry leaves the recycled row showing whatever it showed before.
        if (dataBean != null) {
            // ivCopy is shown only when the entry has a non-empty collection id. The else branch
            // is needed because rows are recycled.
            if (!TextUtils.isEmpty(dataBean.getCollectionId())) {
                h.ivCopy.setVisibility(View.VISIBLE);
            } else {
                h.ivCopy.setVisibility(View.GONE);
            }
            h.tvTitle.setText(dataBean.getWorkTitle());
            // Summary is set before the type switch, so it is filled for image works and for
            // unknown types too.
            h.summary.setText(dataBean.getSummary());
            String worksType = dataBean.getWorksType();
            // A null or empty worksType, or any value other than article or img, leaves both
            // blocks with the visibility the recycled row already had.
            if (!TextUtils.isEmpty(worksType)) {
                switch (worksType) {
                    case "article":
                        h.llArticle.setVisibility(View.VISIBLE);
                        h.llImg.setVisibility(View.GONE);
                        h.summary.setText(dataBean.getSummary());
                        break;
                    case "img":
                        h.llImg.setVisibility(View.VISIBLE);
                        h.llArticle.setVisibility(View.GONE);
                        List<BookDetailBean.BodyBean.ResultBean.WorksListBean.ImgListBean> imgList = dataBean.getImgList();
                        // Only the first image is loaded. With no images, ivImg keeps the picture
                        // from the previous binding.
                        if (imgList != null && imgList.size() > 0) {
                            SystemUtils.loadPic3(mActivity, imgList.get(0).getWorksImg(), h.ivImg);
                        }
                        break;
                }
            }
            List<BookDetailBean.BodyBean.ResultBean.WorksListBean.TagsListBean> tagsList = dataBean.getTagsList();
            // A null or empty tag list hides both chips. One tag shows only the first chip. Two or
            // more tags show both chips filled from indexes 0 and 1, and any further tags are not
            // shown.
            if (tagsList != null && tagsList.size() > 0) {
                if (tagsList.size() == 1) {
                    h.llTag1.setVisibility(View.VISIBLE);
                    h.llTag2.setVisibility(View.GONE);
                    BookDetailBean.BodyBean.ResultBean.WorksListBean.TagsListBean tagsListBean = tagsList.get(0);
                    String tagType = tagsListBean.getTagType();
                    String tagName = tagsListBean.getTagName();

                    // The tag type picks the icon: red gives the red icon, free gives purple, and
                    // any other value, including null, gives blue. equals is called on the
                    // literal, so a null type does not throw.
                    if ("red".equals(tagType)) {
                        h.ivTag.setImageResource(R.mipmap.ic_red_tag);
                        h.tvTagName.setText(tagName);
                    } else if ("free".equals(tagType)) {
                        h.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                        h.tvTagName.setText(tagName);
                    } else {
                        h.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                        h.tvTagName.setText(tagName);
                    }

                } else {
                    // For example, with three tags, index 0 fills the first chip, index 1 the
                    // second, and index 2 is not displayed.
                    h.llTag1.setVisibility(View.VISIBLE);
                    h.llTag2.setVisibility(View.VISIBLE);
                    //tag1
                    BookDetailBean.BodyBean.ResultBean.WorksListBean.TagsListBean tagsListBean = tagsList.get(0);
                    String tagType = tagsListBean.getTagType();
                    String tagName = tagsListBean.getTagName();

                    if ("red".equals(tagType)) {
                        h.ivTag.setImageResource(R.mipmap.ic_red_tag);
                        h.tvTagName.setText(tagName);
                    } else if ("free".equals(tagType)) {
                        h.ivTag.setImageResource(R.mipmap.ic_purple_tag);
                        h.tvTagName.setText(tagName);
                    } else {
                        h.ivTag.setImageResource(R.mipmap.ic_blue_tag);
                        h.tvTagName.setText(tagName);
                    }
                    //tag2

                    BookDetailBean.BodyBean.ResultBean.WorksListBean.TagsListBean tagsListBean2 = tagsList.get(1);
                    String tagType2 = tagsListBean2.getTagType();
                    String tagName2 = tagsListBean2.getTagName();

                    // Uses the same colour mapping as the first chip, applied to the second chip's
                    // icon and name.
                    if ("red".equals(tagType2)) {
                        h.ivTag2.setImageResource(R.mipmap.ic_red_tag);
                        h.tvTagName2.setText(tagName2);
                    } else if ("free".equals(tagType2)) {
                        h.ivTag2.setImageResource(R.mipmap.ic_purple_tag);
                        h.tvTagName2.setText(tagName2);
                    } else {
                        h.ivTag2.setImageResource(R.mipmap.ic_blue_tag);
                        h.tvTagName2.setText(tagName2);
                    }

                }

            } else {
                h.llTag1.setVisibility(View.GONE);
                h.llTag2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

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
        @BindView(R.id.iv_copy)
        ImageView ivCopy;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
