/*
 * Adapts a two-level tag tree for a RecyclerView: each row shows one entry from the left list and,
 * beside it, a wrapping flexbox of level-4 entries from the main list whose pid equals that row's
 * tagNo. append and appendLeft add entries that are not already present, the clear methods empty a
 * list or drop entries by pid, and each change that alters the data calls notifyDataSetChanged so
 * rows are rebuilt. The row count comes from the left list, so the main list works as a pool
 * filtered at bind time. Tapping a row name or a chip opens the tag detail screen with its tagNo
 * as an extra, or shows a toast when that tagNo is empty.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.ToastUtils;
import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class TagTreeConten_v2tAdapter extends AbsRecyclerViewAdapter {
    /**
     * Pool of child tags; it is never shown directly, only filtered into rows by level and pid
     * during binding.
     */
    private List<TagTreeBean.BodyBean.ListBean> mList;
    /**
     * One row per entry; a row's adapter position is its index here.
     */
    private List<TagTreeBean.BodyBean.ListBean> mLeft;

    public TagTreeConten_v2tAdapter(RecyclerView recyclerView) {
        super(recyclerView);
        mList = new ArrayList<>();
        mLeft = new ArrayList<>();
    }


    /**
     * Adds only items that mList does not already contain by equals. Items inside appendData are
     * not checked against each other, so a new item listed twice is added twice. Null or empty
     * input leaves the list unchanged and skips the refresh.
     */
    public void append(List<TagTreeBean.BodyBean.ListBean> appendData) {
        List<TagTreeBean.BodyBean.ListBean> newData = new ArrayList<>();
        if (appendData != null && appendData.size() > 0) {
            for (int i = 0; i < appendData.size(); i++) {
                TagTreeBean.BodyBean.ListBean data = appendData.get(i);
                if (!mList.contains(data)) {
                    newData.add(data);
                }
            }
            mList.addAll(newData);
            notifyDataSetChanged();
        }
    }

    /**
     * Same rule as append, but on the left list, so it changes the row count.
     */
    public void appendLeft(List<TagTreeBean.BodyBean.ListBean> appendData) {
        List<TagTreeBean.BodyBean.ListBean> newData = new ArrayList<>();
        if (appendData != null && appendData.size() > 0) {
            for (int i = 0; i < appendData.size(); i++) {
                TagTreeBean.BodyBean.ListBean data = appendData.get(i);
                if (!mLeft.contains(data)) {
                    newData.add(data);
                }
            }
            mLeft.addAll(newData);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes every pool entry whose pid equals the given pid, then refreshes even when nothing
     * matched. Example: pool [a(pid P), b(pid P), c(pid Q)] with pid P ends as [c].
     */
    public void clearWithPid(String pid) {
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                TagTreeBean.BodyBean.ListBean child = mList.get(i);
                if (child.getPid().equals(pid)) {
                    mList.remove(child);
                    // stay on this index, the next element has moved into it
                    i--;
                }
            }
        }
        notifyDataSetChanged();
    }


    public void clearLeft() {
        mLeft.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent on each holder creation, and bind and click code
        // later read it through getContext().
        bindContext(parent.getContext());
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_tongren_content1, parent, false);
        // Replaces the inflated params so each row fills the width and wraps its height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(layoutParams);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(final ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final Holder holder1 = (Holder) holder;
        if (mList != null && mLeft != null) {
            // Both the name and the id come from the left list at this position, matching
            // getItemCount.
            final String tagNo = mLeft.get(position).getTagNo();
            final TagTreeBean.BodyBean.ListBean listBean = mLeft.get(position);
            // 左侧点击事件
            if (listBean != null) {
                holder1.tvName1.setText(listBean.getTagName());
            }
            // Opens the detail screen for this row's tagNo; a null or empty tagNo shows a toast
            // instead.
            holder1.llName.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (!TextUtils.isEmpty(tagNo)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("tagNo", tagNo);
                        intent.putExtras(bundle1);
                        ActivityUtils.startActivity(intent);
                    } else {
                        ToastUtils.showToast("Tag信息异常");
                    }
                }
            });

            // Gathers level-4 pool entries whose pid equals this row's tagNo, in pool order.
            // Example: for tagNo T1 and pool entries (level 4, pid T1), (level 3, pid T1), (level
            // 4, pid T2), only the first is kept.
            List<TagTreeBean.BodyBean.ListBean> fours = new ArrayList<>();
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    TagTreeBean.BodyBean.ListBean child = mList.get(i);
                    if (child.getLevel() == 4 && child.getPid().equals(tagNo)) {
                        fours.add(child);
                    }
                }
            }


            // 右侧数据
            holder1.rcTag.removeAllViews();
            // Chips are rebuilt on every bind; clearing the flexbox first keeps a recycled holder
            // from showing the previous row's chips.
            if (fours.size() > 0) {
                for (int i = 0; i < fours.size(); i++) {
                    // Each chip is inflated without a parent, so its inner container gets new
                    // params below.
                    View view = View.inflate(getContext(), R.layout.item_tongren_tag_v2, null);
                    final TagTreeBean.BodyBean.ListBean tagBean = fours.get(i);
                    // 获取view中的布局
                    TextView tvTagName = (TextView) view.findViewById(R.id.tv_tag_name);
                    LinearLayout fl_name = (LinearLayout)view.findViewById(R.id.fl_name);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Margins are in pixels: 25 to the right of and below each chip, spacing them
                    // out inside the flexbox.
                    layoutParams.setMargins(0, 0, 25, 25);
                    fl_name.setLayoutParams(layoutParams);
                    tvTagName.setText(tagBean.getTagName());
                    // A chip whose tagNo is empty is inflated and given a listener but never
                    // added, so it does not appear.
                    if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                        holder1.rcTag.addView(view);
                    }



                    // Opens the detail screen with this chip's own tagNo, or shows a toast when it
                    // is empty.
                    view.setOnClickListener(new OnViewClickListener() {
                        @Override
                        public void onViewClicked(View v) {
                            if (!TextUtils.isEmpty(tagBean.getTagNo())) {
                                Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("tagNo", tagBean.getTagNo());
                                intent.putExtras(bundle1);
                                getContext().startActivity(intent);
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
        // Only the left list sets the row count; pool entries whose pid matches no row are never
        // displayed.
        return mLeft.size();
    }


    /**
     * Rotates the given image from the from angle to the to angle over 500 ms, slowing toward the
     * end; below API 11 it does nothing. Example: 0 to 180 turns it half around.
     */
    private void rotationExpandIcon(final ImageView iv_more,float from, float to) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    iv_more.setRotation(value);
                }
            });
            valueAnimator.start();
        }
    }

    /**
     * Row holder; its three fields are filled by the generated binding when ButterKnife.bind runs
     * in the constructor.
     */
    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {

        @BindView(R.id.tv_name1)
        TextView tvName1;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.rc_tag)
        FlexBoxLayoutMaxLines rcTag;

        public Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Watches a flexbox's layout passes to cap its height once the tags wrap past two lines.
     */
    private static class OnViewGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{
        private FlexboxLayout view;
        private List<TagTreeBean.BodyBean.ListBean> datas;

        /**
         * Height in pixels applied when the content spans more than two lines.
         */
        private final static int maxHeight = 150;

        public OnViewGlobalLayoutListener(FlexboxLayout view, List<TagTreeBean.BodyBean.ListBean> list){
            this.view = view;
            datas = list;
        }

        @Override
        public void onGlobalLayout() {
            List<FlexLine> lines = view.getFlexLines(); //获取行数
            // With three or more lines, sets the height to 150 and appends a marker bean flagged
            // addLastFlexView to the list passed in; each pass that still sees more than two lines
            // appends another marker.
            if(lines.size()>2) { //如果大于2，则最多显示两行，并添加一个特殊标记对象
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = maxHeight;
                TagTreeBean.BodyBean.ListBean tag = new TagTreeBean.BodyBean.ListBean(null);
                tag.setAddLastFlexView(true);
                datas.add(tag);
            }
        }
    }

}
