/*
 * Lists the works of a book list in a RecyclerView, one row per entry. Each row has a checkbox
 * mirroring the entry's selected flag, a title, an image or a summary depending on the works type,
 * and up to two lines of tag chips. Data comes in through append and clear, which redraw every
 * row. Each tag chip opens a tag detail screen chosen by the work's region and passes the tag
 * number, or shows a toast when the tag number is empty. Row views are found through ButterKnife
 * in the inner Holder.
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

public class DefaultHandleBookAdapter extends AbsRecyclerViewAdapter {

    private List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean> mList = new ArrayList<>();
    private Activity mActivity;
    public DefaultHandleBookAdapter(RecyclerView recyclerView, Activity activity) {
        super(recyclerView);
        mActivity=activity;
    }

    public List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean> getDataSet() {
        // Hands out the adapter's own list, so edits made through it appear only after a notify
        // call.
        return mList;
    }

    /**
     * 追加数据
     * @param list
     */
    public void append(List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean> list) {
        // Adds after the existing entries and redraws all rows, not only the new range.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 清空数据集
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
    public DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean getItem(int pos){
        return mList.get(pos);
    }
    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Takes the context from the parent view before getContext() is read for inflation on the
        // next line.
        bindContext(viewGroup.getContext());
        View view= LayoutInflater.from(getContext()).inflate(R.layout.item_del_book_v2,viewGroup,false);
        // The row takes the full width, and its height fits its content.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return  new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder,position);
        Holder draw_rootViewHolder= (Holder) holder;
        DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean draw_rootBean = mList.get(position);
        // A null entry binds nothing, so a reused row keeps whatever its previous entry set.
        if(draw_rootBean!=null){
            //内容
            draw_rootViewHolder.tvWorkSummary.setText(draw_rootBean.getSummary());

            //选择与否
            if (draw_rootBean.isSelected()){
                draw_rootViewHolder.cb.setChecked(true);
            }else{
                draw_rootViewHolder.cb.setChecked(false);
            }
            //类型
            String worksType = draw_rootBean.getWorksType();
            if (!TextUtils.isEmpty(worksType)) {
                // Only "img" and "article" change the title and which of image or summary is
                // visible; any other type, or an empty one, leaves those views as they were. An
                // "img" entry with no title shows the fixed caption instead, and only its first
                // image is loaded.
                switch (worksType){
                    case "img":
                        if (!TextUtils.isEmpty(draw_rootBean.getWorksTitle())){
                            draw_rootViewHolder.tvWorkTitle.setText(draw_rootBean.getWorksTitle());
                        }else{
                            draw_rootViewHolder.tvWorkTitle.setText("图片分享");
                        }
                        draw_rootViewHolder.ivImg.setVisibility(View.VISIBLE);
                        draw_rootViewHolder.llSummary.setVisibility(View.GONE);
                        List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean.ImgListBean> imgList = draw_rootBean.getImgList();
                        if (imgList!=null&&imgList.size()>0){
                            SystemUtils.loadPic3(mActivity,imgList.get(0).getWorksImg(),draw_rootViewHolder.ivImg);
                        }
                        break;
                    case "article":
                        draw_rootViewHolder.tvWorkTitle.setText(draw_rootBean.getWorksTitle());
                        draw_rootViewHolder.llSummary.setVisibility(View.VISIBLE);
                        draw_rootViewHolder.ivImg.setVisibility(View.GONE);
                        break;
                }
            }

            // The tag area is emptied below before refilling because the row is reused; otherwise
            // the previous entry's chips would stay and the new ones would be added after them.
            List<DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean.TagsListBean> tagsList = draw_rootBean.getTagsList();

            //清空一下
            draw_rootViewHolder.rcTag.removeAllViews();
            // 展示标签内容
            if(tagsList!=null&&tagsList.size()>0) {
                //赋值最大行数
                draw_rootViewHolder.rcTag.setMaxLine(2);
                // Each tag gets a freshly inflated chip with right and bottom margins of 25 and 20
                // pixels.
                for (int i = 0; i < draw_rootBean.getTagsList().size(); i++) {
                    DefaultBookBean.BodyBean.ResultBean.BooklistWorksListBean.TagsListBean item = tagsList.get(i);
                    View inflate = View.inflate(getContext(), R.layout.item_flex_tag_v4, null);
                    TextView tv_tag = inflate.findViewById(R.id.tv_tag);
                    ImageView iv_tag = inflate.findViewById(R.id.iv_tag);
                    LinearLayout fl_name = inflate.findViewById(R.id.fl_name);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 25, 20);
                    fl_name.setLayoutParams(layoutParams);
                    // A null tag type is mapped to an empty string because switching on a null
                    // String throws; an unknown type leaves the chip's icon as the layout sets it.
                    switch (item.getTagType() == null ? "" : item.getTagType()) {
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
                    tv_tag.setText(item.getTagName());
                    draw_rootViewHolder.rcTag.addView(inflate);
                    //点击查看详情
                    inflate.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            // The listener captures this tag and entry, so a tap uses the values
                            // from this bind. Example: a tag in a work whose region is "draw"
                            // opens DrawTagDetail_v2Activity with the tag number and the
                            // draw-region flag set to true. Any other region, including null,
                            // opens NewTagDetail_v2Activity with only the tag number.
                            if (!TextUtils.isEmpty(item.getTagNo())) {
                                if ("draw".equals(draw_rootBean.getWorksRegion())) {
                                    Intent intent = new Intent(getContext(), DrawTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", item.getTagNo());
                                    bundle.putBoolean("isDrawRegion", true);
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                } else {
                                    Intent intent2 = new Intent(v.getContext(), NewTagDetail_v2Activity.class);
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("tagNo", item.getTagNo());
                                    intent2.putExtras(bundle2);
                                    v.getContext().startActivity(intent2);
                                }
                            } else {
                                ToastUtils.showToast("Tag信息异常");
                            }
                      }
                    });
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per entry, so an empty list shows no rows.
        return mList.size();
    }
    class Holder  extends  ClickableViewHolder{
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

        public Holder(View view) {
            super(view);
            // Fills the annotated fields from the row view, so they are usable as soon as the
            // constructor returns.
            ButterKnife.bind(this,view);
        }
    }
}
