/*
 * Shows the works of a book list in a RecyclerView. Each row has a title, either a summary or a
 * cover image, the work's tags, and a check box area for a handler mode. Rows are read from mList,
 * which append and clear change before refreshing the whole list. mHanlderItem picks the mode, and
 * the check box area follows it only for rows bound after it changes. A tag click opens one of two
 * tag detail screens, chosen by the work's region. A row click goes to the listener given to
 * setListener.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DefaultBookBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.DrawTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.DefaultCheckBox;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.ui.widget.OvalImage_v2View;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BookDefAdapter extends AbsRecyclerViewAdapter {

    /**
     * getDataSet returns this same list object, so edits made through it reach the rows only after
     * a notify call.
     */
    private List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean> mList = new ArrayList<>();
    private Activity mActivity;
    /**
     * True shows the check box area and sends row clicks to onHandlerClick; false hides the area
     * and sends them to onPreviewClick. The setter does not notify, so rows already bound keep
     * their old area visibility.
     */
    boolean mHanlderItem = false;

    public BookDefAdapter(RecyclerView rcItem, Activity activity) {
        super(rcItem);
        mActivity = activity;
    }


    public boolean ismHanlderItem() {
        return mHanlderItem;
    }

    public void setmHanlderItem(boolean mHanlderItem) {
        this.mHanlderItem = mHanlderItem;
    }

    public List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean> getDataSet() {
        return mList;
    }


    /**
     * Throws IndexOutOfBoundsException for any position outside 0 to getItemCount() - 1.
     */
    public DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean getItem(int position) {
        return mList.get(position);
    }

    /**
     * Adds every item at the end, duplicates included, and rebinds all rows; a null list makes
     * addAll throw NullPointerException.
     */
    public void append(List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }


    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Binds the parent's context before getContext is used just below to inflate the row.
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_book_v2, parent, false);
        // Replaces the params from inflate with full-width, content-height LinearLayout params.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);

    }


    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds because onCreateViewHolder only ever returns a Holder.
        Holder h = ((Holder) holder);
        DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean bean = mList.get
                (position);
        // A null item leaves a recycled row showing whatever it showed for its previous item.
        if (bean != null) {
            h.tvWorkSummary.setText(bean.getSummary());

            if (mHanlderItem) {
                h.rlPreviewParent.setVisibility(View.VISIBLE);
                // The check state is set from the item at each bind, so a recycled check box does
                // not carry another row's state.
                if (bean.isSelected()) {
                    h.cb.setChecked(true);
                } else {
                    h.cb.setChecked(false);
                }
            } else {
                h.rlPreviewParent.setVisibility(View.GONE);
            }


            //作品类型：img-图片； article-文章
            String worksType = bean.getWorksType();
            // A null or empty type, or any type other than article and img, leaves the title,
            // summary area and image as the recycled row had them.
            if (!TextUtils.isEmpty(worksType)) {
                switch (worksType) {
                    case "article":
                        h.tvWorkTitle.setText(bean.getWorksTitle());
                        h.llSummary.setVisibility(View.VISIBLE);
                        h.ivImg.setVisibility(View.GONE);
                        break;
                    case "img":

                        // Image works with an empty or null title get the fixed fallback title
                        // instead.
                        if (!TextUtils.isEmpty(bean.getWorksTitle())) {
                            h.tvWorkTitle.setText(bean.getWorksTitle());
                        } else {
                            h.tvWorkTitle.setText("图片分享");
                        }
                        h.ivImg.setVisibility(View.VISIBLE);
                        h.llSummary.setVisibility(View.GONE);

                        List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean.ImgListBean> imgList

                                = bean.getImgList();


                        // Only the first image is loaded. With no images, ivImg stays visible and
                        // keeps whatever picture it last showed.
                        if (imgList != null && imgList.size() > 0) {
                            SystemUtils.loadPic3(mActivity, imgList.get

                                            (0).getWorksImg(),
                                    h.ivImg);
                        }

                        break;
                }
            }

            List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean.TagsListBean> tagsList = bean.getTagsList();
            // Clear tags left over from a recycled holder
            h.rcTag.removeAllViews();
            // setMaxLine(2) is applied before any tag is added. With a null or empty list, the tag
            // area stays empty after removeAllViews.
            if (tagsList != null && tagsList.size() > 0) {
                h.rcTag.setMaxLine(2);
                for (int i = 0; i < bean.getTagsList().size(); i++) {
                    final DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean.TagsListBean tagBean = tagsList.get(i);
                    // Each tag inflates its own view with no parent, so its layout params are set
                    // by hand below.
                    View tag = View.inflate(getContext(), R.layout.item_flex_tag_v4, null);


                    TextView tv_tag = tag.findViewById(R.id.tv_tag);
                    ImageView iv_tag = tag.findViewById(R.id.iv_tag);

                    LinearLayout fl_name = tag.findViewById(R.id.fl_name);

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup
                            .LayoutParams
                            .WRAP_CONTENT, ViewGroup
                            .LayoutParams
                            .WRAP_CONTENT);
                    // Margins are in pixels: 25 on the right and 20 below each tag, with none on
                    // the left or top.
                    layoutParams.setMargins(0, 0, 25, 20);

                    fl_name.setLayoutParams
                            (layoutParams);

                    // A null getTagType() is switched on as an empty string, because a switch on a
                    // null String throws NullPointerException. Any other value leaves iv_tag with
                    // its image from the layout.
                    switch (tagBean.getTagType() == null ? "" : tagBean.getTagType()) {
                        case "red":
                            iv_tag.setImageResource(R.mipmap.ic_pre_red);
                            break;
                        case "blue":
                            iv_tag.setImageResource(R.mipmap.ic_pre_blue);
                            break;
                        case "free":
                            iv_tag.setImageResource(R.mipmap.ic_pre_free);
                            break;
                    }

                    tv_tag.setText(tagBean.getTagName());
                    // The tag is added in list order, so tags appear in the order the server list
                    // gives them.
                    h.rcTag.addView(tag);


                    // Each tag view gets its own listener holding its tagBean and the row's bean,
                    // read when clicked.
                    tag.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            // A null or empty tagNo shows a toast instead of opening any screen.
                            if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                                // Only the region "draw" opens the draw detail screen with
                                // isDrawRegion true. Any other region, null included, opens
                                // NewTagDetail_v2Activity with just the tagNo.
                                if("draw".equals(bean.getWorksRegion())){
                                    Intent mIntent = new Intent(getContext(), DrawTagDetail_v2Activity.class);
                                    Bundle mBundle = new Bundle();
                                    mBundle.putString("tagNo", tagBean.getTagNo());
                                    mBundle.putBoolean("isDrawRegion",true);
                                    mIntent.putExtras(mBundle);
                                    getContext().startActivity(mIntent);
                                }else{
                                    Intent intent = new Intent(v.getContext(),
                                            NewTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", tagBean.getTagNo());
                                    intent.putExtras(bundle);
                                    v.getContext().startActivity(intent);
                                }

                            } else {
                                ToastUtils.showToast("Tag信息异常");
                            }

                        }
                    });
                }
            }

            // The row listener is set again at each bind with the bound position. It reads
            // mHanlderItem at click time, so a mode change affects clicks even on rows not yet
            // rebound.
            holder.itemView.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {

                        if (mHanlderItem) {
                            // With no listener set, row clicks do nothing in either mode.
                            if (listener != null)
                                listener.onHandlerClick(position,mList);
                        } else {
                            if (listener != null)
                                listener.onPreviewClick(position);
                        }

                }
            });

        }

    }

    /**
     * Set through setListener; it may stay null.
     */
    private onItemPreviewOrHandlerListener listener;

    public void setListener(onItemPreviewOrHandlerListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Fields are package-private so the binding class in the same package can assign them.
     */
    class Holder extends ClickableViewHolder {
        @BindView(R.id.tvWorkTitle)
        TextView tvWorkTitle;
        @BindView(R.id.tvWorkSummary)
        TextView tvWorkSummary;
        @BindView(R.id.ll_summary)
        LinearLayout llSummary;
        @BindView(R.id.iv_img)
        OvalImage_v2View ivImg;
        @BindView(R.id.rc_tag)
        FlexBoxLayoutMaxLines rcTag;
        @BindView(R.id.cb)
        DefaultCheckBox cb;
        @BindView(R.id.rl_preview_parent)
        RelativeLayout rlPreviewParent;

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields; a row layout lacking any of these ids fails here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onPreviewClick fires in normal mode; onHandlerClick fires in handler mode and gets the
     * adapter's own list.
     */
    public interface onItemPreviewOrHandlerListener {
        void onPreviewClick(int position);

        void onHandlerClick(int position,List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean> list);
    }
}
