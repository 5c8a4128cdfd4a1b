/*
 * Shows a paged list of drafts in a RecyclerView, one row per draft, with a type icon, title, word
 * count, creation time and a review-state label. Callers feed pages through append and reset the
 * list with clear. onBindViewHolder maps each draft's state to the label text, the row background
 * and which controls are visible. Tapping a row's preview/delete area rebuilds one shared popup
 * and anchors it to that area; preview posts an event on RxBus and delete creates a
 * DeleteDarftDialog. The popup lives in a single field, so only the most recently built one is
 * reachable through getmPopup.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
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

import com.blankj.utilcode.util.SizeUtils;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.DarftBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxDarftPublishEvent;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.DeleteDarftDialog;
import com.pelnenex.tag_tree.ui.webview.WebViewActivity;
import com.zyyoona7.popup.EasyPopup;
import com.zyyoona7.popup.XGravity;
import com.zyyoona7.popup.YGravity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DarftFragment_v2Adapter extends AbsRecyclerViewAdapter {
    /**
     * Backing list in display order; rows are bound by index into it, and getItemCount and getItem
     * read it directly.
     */
    private List<DarftBean.BodyBean.ListBean> mList = new ArrayList<>();

    private Activity mActivity;

    public DarftFragment_v2Adapter(RecyclerView recyclerView,Activity activity) {
        super(recyclerView);
        mActivity = activity;
    }

    /**
     * Adds only drafts not already present by equals, keeps their incoming order, then redraws
     * every row. Items in the same incoming list are not checked against each other, so two equal
     * new drafts are both added. An empty list adds nothing but still triggers a redraw, and a
     * null list fails on size().
     */
    public void append(List<DarftBean.BodyBean.ListBean> list) {
        List<DarftBean.BodyBean.ListBean> tempList = new ArrayList<>();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                DarftBean.BodyBean.ListBean listBean = list.get(i);
                if (!mList.contains(listBean)) {
                    tempList.add(listBean);
                }
            }
        }
        mList.addAll(tempList);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Binds the parent's context before getContext is read for inflation; the click handlers
        // and the popup also call getContext later.
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_darft_v2, parent, false);
        // Replaces the inflated layout params so the row fills the list width and wraps its
        // content height.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final Holder h = (Holder) holder;
        // A null entry skips all binding, so a reused holder keeps whatever it showed last.
        final DarftBean.BodyBean.ListBean listBean = mList.get(position);
        if (listBean != null) {
            // Any works type other than article, including null, gets the image icon.
            if ("article".equals(listBean.getWorksType())){
                h.ivType.setImageResource(R.mipmap.ic_item_darft);
            }else {
                h.ivType.setImageResource(R.mipmap.ic_item_darft_img);
            }
            h.tvTime.setText(formatDate(listBean.getCreateTime()));
            h.tvTitle.setText(listBean.getDraftsTitle());
            // Concatenating with an empty string turns the count into text; passing the int
            // directly to setText would be read as a string resource id.
            h.tvCount.setText("" + listBean.getWordCount());
            // The state sets four things per row: label visibility and text, background, the
            // preview/delete area and the tip view. For example, nopass shows the failed-review
            // label, the review background, the preview/delete area and the tip, while waitting
            // and any unknown state hide the label and use the plain line background. A null or
            // empty state skips this whole block, including the tip listener and the row-click
            // reset below.
            if (!TextUtils.isEmpty(listBean.getWorksState())){
                if ("nopass".equals(listBean.getWorksState())){
                    h.tvState.setVisibility(View.VISIBLE);
                    h.tvState.setText("*审核不通过");
                    h.llParent.setBackgroundResource(R.drawable.corners_4dp_examie_background);
                    h.rlPreviewDel.setVisibility(View.VISIBLE);
                    h.tvTip.setVisibility(View.VISIBLE);
                }else if("auto".equals(listBean.getWorksState())){
                    h.tvState.setVisibility(View.VISIBLE);
                    h.tvState.setText("自动审核中…");
                    h.llParent.setBackgroundResource(R.drawable.corners_4dp_examie_background);
                    h.rlPreviewDel.setVisibility(View.GONE);
                    h.tvTip.setVisibility(View.GONE);
                }else if("manual".equals(listBean.getWorksState())){
                    h.tvState.setVisibility(View.VISIBLE);
                    h.tvState.setText("人工审核中…");
                    h.llParent.setBackgroundResource(R.drawable.corners_4dp_examie_background);
                    h.rlPreviewDel.setVisibility(View.GONE);
                    h.tvTip.setVisibility(View.GONE);
                }else if ("waitting".equals(listBean.getWorksState())){
                    h.tvState.setVisibility(View.GONE);
                    h.llParent.setBackgroundResource(R.drawable.bg_item_darft_line_v2);
                    h.rlPreviewDel.setVisibility(View.VISIBLE);
                    h.tvTip.setVisibility(View.GONE);
                }else if ("block".equals(listBean.getWorksState())){
                    h.tvState.setVisibility(View.VISIBLE);
                    h.tvState.setText("发布驳回");
                    h.llParent.setBackgroundResource(R.drawable.corners_4dp_examie_background);
                    h.rlPreviewDel.setVisibility(View.VISIBLE);
                    h.tvTip.setVisibility(View.GONE);
                }else {
                    h.tvState.setVisibility(View.GONE);
                    h.llParent.setBackgroundResource(R.drawable.bg_item_darft_line_v2);
                    h.rlPreviewDel.setVisibility(View.VISIBLE);
                    h.tvTip.setVisibility(View.GONE);
                }

                // The tip opens a fixed image page in WebViewActivity; it is wired only when the
                // state is non-empty.
                h.tvTip.setOnClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClicked(View v) {
                        WebViewActivity.loadUrl(getContext(),"https://image.app.example/xiaotieshi001.png","");
                    }
                });
                
                // Rows in auto or manual review, or in the block state, lose their row click
                // listener so they cannot be opened for editing.
                if ("auto".equals(listBean.getWorksState())||"manual".equals(listBean.getWorksState())||"block".equals(listBean.getWorksState())){
                    //自动人工审核中和驳回不能编辑
                    h.itemView.setOnClickListener(null);
                }
            }

            // The position is captured at bind time and compared with the list size at click time
            // to decide whether this is the last row, which changes where the popup opens.
            h.rlPreviewDel.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(final View v) {
                    initPop(listBean.getDraftsTitle(), listBean.getDraftsNo(),listBean.getWorksRegion(),listBean.getWorksType(), listBean.getWorksState());
                    if (position == mList.size() - 1) {
                        showPop(h, h.rlPreviewDel, true);
                    } else {
                        showPop(h, h.rlPreviewDel, false);
                    }
                }
            });

        }
    }

    /**
     * Builds a new popup on each call and stores it in mPopup, replacing the previous one. Its two
     * actions use the values captured here, so a popup acts on the draft whose area was tapped.
     */
    private void initPop(final String darftName, final String worksNo,final String worksRegion,final String worksType, final String state) {
        mPopup = EasyPopup.create().setContentView(getContext(), R.layout.layout_right_pop)
                .setOnViewListener(new EasyPopup.OnViewListener() {
                    @Override
                    public void initViews(View view, EasyPopup mEasyPopup) {
                        final TextView tv_preview = view.findViewById(R.id.tv_preview);
                        final TextView tv_delete = view.findViewById(R.id.tv_delete);
                        // Drafts in the block state get only the delete action; every other state
                        // shows preview too.
                        if ("block".equals(state)){
                            //驳回状态下不能预览
                            tv_preview.setVisibility(View.GONE);
                        }else {
                            tv_preview.setVisibility(View.VISIBLE);
                        }
                        tv_delete.setVisibility(View.VISIBLE);
                        tv_preview.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                // Highlights the tapped action and resets the other one before
                                // acting, so the choice stays visible during the short delay
                                // before the popup closes.
                                tv_preview.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_preview.setTextColor(Color.parseColor("#ff3bb2bf"));
                                tv_delete.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_delete.setTextColor(Color.parseColor("#ff78787c"));
                                // The adapter does no previewing itself; it only posts the draft's
                                // number, region and type on the bus.
                                RxBus.getInstance().post(new RxDarftPublishEvent(worksNo, worksRegion, worksType));
                                // Dismisses 300 ms later. mPopup is read when the runnable runs,
                                // so it closes whichever popup is current at that moment.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mPopup != null) {
                                            mPopup.dismiss();
                                        }
                                    }
                                }, 300);
                            }
                        });
                        tv_delete.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                tv_delete.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
                                tv_delete.setTextColor(Color.parseColor("#ff3bb2bf"));
                                tv_preview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                tv_preview.setTextColor(Color.parseColor("#ff78787c"));
                                // The dialog gets the draft title and number; the adapter itself
                                // removes no row here.
                                new DeleteDarftDialog(v.getContext(), darftName, worksNo);
                                if (mPopup != null) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopup.dismiss();
                                        }
                                    }, 300);
                                }

                            }
                        });
                    }
                }).setOutsideTouchable(true).apply();
    }

    /**
     * Opens the popup with its right edge aligned to the anchor's right edge, shifted by 20 dp
     * minus half the anchor width and by -30 px vertically. For example, at 3 px per dp and an
     * anchor 80 px wide, xOff is 60 - 40 = 20. The last row uses ALIGN_TOP instead of BELOW, so
     * the popup opens level with the anchor rather than beneath it. mPopup must already be built
     * by initPop.
     */
    private void showPop(Holder holder, View v, boolean isLast) {
        int xOff = SizeUtils.dp2px(20) - v.getWidth() / 2;
        int yOff = (holder.rlPreviewDel.getHeight() - v.getHeight()) / 2;
        if (!isLast) {
            mPopup.showAtAnchorView(v, YGravity.BELOW, XGravity.ALIGN_RIGHT, xOff, -30);
        } else {
            mPopup.showAtAnchorView(v, YGravity.ALIGN_TOP, XGravity.ALIGN_RIGHT, xOff, -30);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids change whenever rows shift.
        return position;
    }

    public DarftBean.BodyBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    /**
     * Formats epoch milliseconds as the month without a leading zero, a two-digit day and 24-hour
     * time, in the default time zone and locale. The string round trip leaves the value unchanged.
     */
    private String formatDate(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("M-dd HH:mm");
        Date date = new Date(Long.parseLong(String.valueOf(time)));
        return sdf.format(date);
    }

    /**
     * The one popup shared by all rows; it is null until a preview/delete area is first tapped.
     */
    private EasyPopup mPopup;

    /**
     * Lets the host reach the current popup, for instance to dismiss it; the result may be null.
     */
    public EasyPopup getmPopup() {
        return mPopup;
    }

    /**
     * Row holder whose view fields are filled by ButterKnife.bind through the generated binding
     * class.
     */
    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {

        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_preview_del)
        RelativeLayout rlPreviewDel;
        @BindView(R.id.ll_parent)
        LinearLayout llParent;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
