/*
 * Shows a two-level tag list. Each row comes from the parent list mLeft and shows a name plus a
 * flow of child chips drawn from the shared pool mList: those at level 4 whose pid equals the
 * row's tagNo. Callers fill or trim the two lists through the append and clear methods, and each
 * notifies the RecyclerView so rows rebind. At bind, more than 14 children collapse to the first
 * 14 plus a more-arrow chip, and arrow taps make addMoreFlexLayout and addLessFlexLayout call each
 * other to switch between the full and the cut list. Tapping a name or chip opens the tag detail
 * screen with its tagNo, and a dialog's onRemove callback posts an RxBus event with tag number,
 * pid and row position.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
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

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxHideNameTag_v2Event;
import com.pelnenex.tag_tree.rxbus.event.RxHideTag_v2Event;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.dialog.HideTag_v3Dialog;
import com.pelnenex.tag_tree.ui.widget.FlexBoxLayoutMaxLines;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TagTreeConten_v3tAdapter extends AbsRecyclerViewAdapter {

    /**
     * Pool of child entries across all parents; it never sets the item count, and each row filters
     * it again at every bind.
     */
    private List<TagTreeBean.BodyBean.ListBean> mList = new ArrayList<>();
    /**
     * One entry per visible row; its size is the item count and the bind position indexes straight
     * into it.
     */
    private List<TagTreeBean.BodyBean.ListBean> mLeft = new ArrayList<>();

    public TagTreeConten_v3tAdapter(RecyclerView view) {
        super(view);
    }

    /**
     * Removes from mList the first entry equal to a bean built from this pid alone, so it relies
     * on ListBean equality matching on that value; an unknown pid changes nothing. A full refresh
     * is used because the child could sit under any row.
     */
    public void appendPid(String pid) {
        int indexOf = mList.indexOf(new TagTreeBean.BodyBean.ListBean(pid));
        if (indexOf > -1) {
            mList.remove(indexOf);
            notifyDataSetChanged();
        }
    }

    /**
     * Adds only entries not already in mList, checking against mList and not within the input, so
     * with mList [A, B] and input [B, C, C] both copies of C are added. A null or empty list skips
     * the refresh entirely.
     */
    public void append(List<TagTreeBean.BodyBean.ListBean> dataList) {
        List<TagTreeBean.BodyBean.ListBean> temp = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                TagTreeBean.BodyBean.ListBean item = dataList.get(i);
                if (!mList.contains(item)) {
                    temp.add(item);//去重
                }
            }
            mList.addAll(temp);
            notifyDataSetChanged();
        }
    }


    /**
     * The index is taken before removal, so notifyItemRemoved gets the row's old position and the
     * rows below shift up by one without rebinding the whole list.
     */
    public void clearLeftPid(String pid) {
        int indexOf = mLeft.indexOf(new TagTreeBean.BodyBean.ListBean(pid));
        if (indexOf > -1) {
            mLeft.remove(indexOf);
            notifyItemRemoved(indexOf);
        }
    }

    /**
     * Same merge rule as append, but for the row list: existing rows are skipped, duplicates
     * inside the input are not.
     */
    public void appendLeft(List<TagTreeBean.BodyBean.ListBean> dataList) {
        List<TagTreeBean.BodyBean.ListBean> temp = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                TagTreeBean.BodyBean.ListBean item = dataList.get(i);
                if (!mLeft.contains(item)) {
                    temp.add(item);//去重
                }
            }
            mLeft.addAll(temp);
            notifyDataSetChanged();
        }
    }

    /**
     * Drops all children but keeps the rows, so every row rebinds with its name and an empty chip
     * flow.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Empties the rows, so getItemCount drops to zero; mList keeps its children for later rows.
     */
    public void clearLeft() {
        mLeft.clear();
        notifyDataSetChanged();
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stores the parent's context in the base adapter; every later getContext call in this
        // class, including those inside click listeners, depends on this running first.
        bindContext(parent.getContext());
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_tongren_content1, parent, false);
        // Replaces the inflated params so each row spans the full width and its height follows the
        // wrapped chip flow.
        itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        final Holder holder = (Holder) viewHolder;
        if (mList != null && mLeft != null) {

            // Read once per bind and captured by the name click and the child filter below, so
            // both use the tag of the row as it was bound.
            final String tagNo = mLeft.get(position).getTagNo();

            //填名字 以及 长按事件
            TagTreeBean.BodyBean.ListBean leftData = mLeft.get(position);
            if (leftData != null) {
                holder.tvName1.setText(leftData.getTagName());
            }
            // Returning true consumes the long press, so the click listener on llName does not
            // also fire when the finger lifts.
            holder.llName.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The row's own bean, taken at bind, so a row shifted by a removal hides its own tag.
                    final TagTreeBean.BodyBean.ListBean bean = leftData;
                    if (bean != null && !TextUtils.isEmpty(bean.getTagNo())) {
                        HideTag_v3Dialog dialog = new HideTag_v3Dialog(v.getContext(), bean.getTagName(), bean.getTagNo()) {
                            @Override
                            public void onRemove() {
                                // Carries the row's position looked up when the event is posted.
                                RxBus.getInstance().post(new RxHideNameTag_v2Event(bean.getTagNo(), bean.getPid(), mLeft.indexOf(bean)));
                            }
                        };
                    }
                    return true;
                }
            });
            // A tap on the name opens the detail screen for this row's tag; an empty tagNo shows a
            // toast instead.
            holder.llName.setOnClickListener(new PerfectClickListener() {

                @Override
                protected void onNoDoubleClick(View v) {
                    if (!TextUtils.isEmpty(tagNo)) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", tagNo);
                        intent.putExtras(bundle);
                        ActivityUtils.startActivity(intent);
                    } else {
                        ToastUtils.showToast("Tag信息异常");
                    }
                }
            });

            //获取去除一级父类以及其他父类的子类
            final List<TagTreeBean.BodyBean.ListBean> data = new ArrayList<>();
            final List<TagTreeBean.BodyBean.ListBean> nine_data = new ArrayList<>();
            if (mList != null && mList.size() > 0) {
                for (int i = 0; i < mList.size(); i++) {
                    TagTreeBean.BodyBean.ListBean bean = mList.get(i);
                    // Only level-4 entries whose pid equals this row's tagNo qualify; with row
                    // tagNo "a" and mList of (level 4, pid "a"), (level 3, pid "a"), (level 4, pid
                    // "b"), only the first is kept.
                    if (bean.getLevel() == 4) {
                        if (bean.getPid().equals(tagNo)) {
                            data.add(bean);
                        }
                    }
                }
                // nine_data is filled only past 14 children; with 20 children it takes the first
                // 14, and with 14 or fewer it stays empty so the else branch below draws data
                // directly.
                if (data.size() > 14) {
                    for (int i = 0; i < 14; i++) {
                        nine_data.add(data.get(i));
                    }
                }
            }
            // A recycled holder still holds chips from the row it showed before, so the flow is
            // emptied before any chip is added.
            holder.rcTag.removeAllViews();
            if (data != null && data.size() > 0) {
                // Marker entry with no tagNo; the empty tagNo is what later code checks to draw it
                // as an arrow rather than a tag.
                TagTreeBean.BodyBean.ListBean addNullData = new TagTreeBean.BodyBean.ListBean(null);
                // At 15 or more children the more-marker is appended, so 20 children give 14 chips
                // plus one arrow, 15 views in all.
                if (data.size() > 14) {//大于14的时候
                    addNullData.setAddLastFlexView(true);
                    addNullData.setLessLastFlexView(false);
                    nine_data.add(addNullData);
                }
                if (nine_data != null && nine_data.size() > 0) {
                    for (int i = 0; i < nine_data.size(); i++) {
                        final TagTreeBean.BodyBean.ListBean bean = nine_data.get(i);
                        final View inflate = View.inflate(getContext(), R.layout.item_tongren_tag_v3, null);
                        TextView tvTagName = inflate.findViewById(R.id.tv_tag_name);
                        LinearLayout fl_name = inflate.findViewById(R.id.fl_name);
                        LinearLayout ll_parent = inflate.findViewById(R.id.ll_parent);
                        ImageView iv_more = inflate.findViewById(R.id.iv_more);
                        ImageView iv_less = inflate.findViewById(R.id.iv_less);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Margins are in pixels: 25 on the left and 25 below each chip space the
                        // flow.
                        params.setMargins(25, 0, 0, 25);
                        fl_name.setLayoutParams(params);
                        // An entry with an empty tagNo hides its label block and shows one arrow,
                        // chosen by the two flags; an empty-tagNo entry with neither flag pattern
                        // keeps its default look.
                        if (TextUtils.isEmpty(bean.getTagNo())) {
                            if (bean.isAddLastFlexView() && !bean.isLessLastFlexView()) {//显示更多
                                iv_more.setVisibility(View.VISIBLE);
                                iv_less.setVisibility(View.GONE);
                                ll_parent.setVisibility(View.GONE);
                            } else if (bean.isLessLastFlexView() && !bean.isAddLastFlexView()) {//显示更少
                                iv_less.setVisibility(View.VISIBLE);
                                iv_more.setVisibility(View.GONE);
                                ll_parent.setVisibility(View.GONE);
                            }
                        }
                        tvTagName.setText(bean.getTagName());
                        holder.rcTag.addView(inflate);
                        // Wired on every chip but only visible on the marker. It appends a
                        // less-marker to data and redraws all of it: 20 children become 21
                        // entries, 20 chips plus a less arrow. Expanded or collapsed state lives
                        // only in these captured lists and views, so any rebind of the row starts
                        // collapsed again.
                        iv_more.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                iv_more.setVisibility(View.GONE);
                                iv_less.setVisibility(View.GONE);
                                TagTreeBean.BodyBean.ListBean listBean = new TagTreeBean.BodyBean.ListBean(null);
                                listBean.setAddLastFlexView(false);
                                listBean.setLessLastFlexView(true);
                                data.add(listBean);
                                addMoreFlexLayout(data, nine_data, holder, position);
                            }
                        });
                        // Returning false leaves the long press unconsumed, so lifting the finger
                        // also runs this chip's click listener, unlike the name row, which returns
                        // true.
                        inflate.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (!TextUtils.isEmpty(bean.getTagNo())) {
                                    HideTag_v3Dialog dialog = new HideTag_v3Dialog(v.getContext(), bean.getTagName(), bean.getTagNo()) {
                                        @Override
                                        public void onRemove() {
                                            // Only the chip view is removed; mList is untouched
                                            // here, so the chip returns on the next bind of this
                                            // row unless its entry is dropped from mList.
                                            holder.rcTag.removeView(inflate);
                                            // position is the one captured at bind time, not
                                            // looked up when the event is posted, so it can be
                                            // stale after rows above were removed.
                                            RxBus.getInstance().post(new RxHideTag_v2Event(bean.getTagNo(), bean.getPid(), position));
                                        }
                                    };
                                }

                                return false;
                            }
                        });
                        inflate.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                // The marker entries have no tagNo, so a tap on an arrow's chip
                                // body falls into the toast branch.
                                if (!TextUtils.isEmpty(bean.getTagNo())) {
                                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", bean.getTagNo());
                                    intent.putExtras(bundle);
                                    getContext().startActivity(intent);
                                } else {
                                    ToastUtils.showToast("Tag信息异常");
                                }
                            }
                        });
                    }
                } else {
                    // 1 to 14 children: every child is drawn as a plain chip with no arrow and no
                    // arrow listeners.
                    for (int i = 0; i < data.size(); i++) {
                        final TagTreeBean.BodyBean.ListBean bean = data.get(i);
                        final View inflate = View.inflate(getContext(), R.layout.item_tongren_tag_v3, null);
                        TextView tvTagName = inflate.findViewById(R.id.tv_tag_name);
                        LinearLayout fl_name = inflate.findViewById(R.id.fl_name);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(25, 0, 0, 25);
                        fl_name.setLayoutParams(params);
                        tvTagName.setText(bean.getTagName());
                        holder.rcTag.addView(inflate);
                        inflate.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                if (!TextUtils.isEmpty(bean.getTagNo())) {
                                    HideTag_v3Dialog dialog = new HideTag_v3Dialog(v.getContext(), bean.getTagName(), bean.getTagNo()) {
                                        @Override
                                        public void onRemove() {
                                            holder.rcTag.removeView(inflate);
                                            RxBus.getInstance().post(new RxHideTag_v2Event(bean.getTagNo(), bean.getPid(), position));
                                        }
                                    };
                                }
                                return false;
                            }
                        });
                        inflate.setOnClickListener(new OnViewClickListener() {
                            @Override
                            public void onViewClicked(View v) {
                                if (!TextUtils.isEmpty(bean.getTagNo())) {
                                    Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("tagNo", bean.getTagNo());
                                    intent.putExtras(bundle);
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


    }

    /**
     * Draws every entry of data, whose last item is the less-marker, and wires only iv_less, so
     * from here the only way back is the collapse arrow.
     */
    private void addMoreFlexLayout(final List<TagTreeBean.BodyBean.ListBean> data, final List<TagTreeBean.BodyBean.ListBean> nineData, final Holder holder, final int position) {
        holder.rcTag.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final TagTreeBean.BodyBean.ListBean bean = data.get(i);
            final View inflate = View.inflate(getContext(), R.layout.item_tongren_tag_v3, null);
            TextView tvTagName = inflate.findViewById(R.id.tv_tag_name);
            LinearLayout fl_name = inflate.findViewById(R.id.fl_name);
            LinearLayout ll_parent = inflate.findViewById(R.id.ll_parent);
            ImageView iv_more = inflate.findViewById(R.id.iv_more);
            ImageView iv_less = inflate.findViewById(R.id.iv_less);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(25, 0, 0, 25);
            fl_name.setLayoutParams(params);
            if (TextUtils.isEmpty(bean.getTagNo())) {
                if (bean.isAddLastFlexView() && !bean.isLessLastFlexView()) {//显示更多
                    iv_more.setVisibility(View.VISIBLE);
                    iv_less.setVisibility(View.GONE);
                    ll_parent.setVisibility(View.GONE);
                } else if (bean.isLessLastFlexView() && !bean.isAddLastFlexView()) {//显示更少
                    iv_less.setVisibility(View.VISIBLE);
                    iv_more.setVisibility(View.GONE);
                    ll_parent.setVisibility(View.GONE);
                }
            }

            tvTagName.setText(bean.getTagName());
            holder.rcTag.addView(inflate);
            iv_less.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    iv_more.setVisibility(View.GONE);
                    iv_less.setVisibility(View.GONE);
                    // The last item of nineData is the more-marker from bind; its flags are set
                    // back to show more before the cut list is redrawn.
                    TagTreeBean.BodyBean.ListBean listBean = nineData.get(nineData.size() - 1);
                    listBean.setAddLastFlexView(true);
                    listBean.setLessLastFlexView(false);
                    addLessFlexLayout(data, nineData, holder, position);
                }
            });
            inflate.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!TextUtils.isEmpty(bean.getTagNo())) {
                        HideTag_v3Dialog dialog = new HideTag_v3Dialog(v.getContext(), bean.getTagName(), bean.getTagNo()) {
                            @Override
                            public void onRemove() {
                                holder.rcTag.removeView(inflate);
                                RxBus.getInstance().post(new RxHideTag_v2Event(bean.getTagNo(), bean.getPid(), position));
                            }
                        };
                    }
                    return false;
                }
            });
            inflate.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (!TextUtils.isEmpty(bean.getTagNo())) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", bean.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else {
                        ToastUtils.showToast("Tag信息异常");
                    }
                }
            });
        }
    }

    /**
     * Redraws the collapsed view from nineData, the 14 first children plus the more-marker, and
     * wires only iv_more for expanding again.
     */
    private void addLessFlexLayout(final List<TagTreeBean.BodyBean.ListBean> data, final List<TagTreeBean.BodyBean.ListBean> nineData, final Holder holder, final int position) {
        //添加少于14个子类数据
        holder.rcTag.removeAllViews();
        for (int i = 0; i < nineData.size(); i++) {
            final TagTreeBean.BodyBean.ListBean bean = nineData.get(i);
            final View inflate = View.inflate(getContext(), R.layout.item_tongren_tag_v3, null);
            TextView tvTagName = inflate.findViewById(R.id.tv_tag_name);
            LinearLayout fl_name = inflate.findViewById(R.id.fl_name);
            LinearLayout ll_parent = inflate.findViewById(R.id.ll_parent);
            ImageView iv_more = inflate.findViewById(R.id.iv_more);
            ImageView iv_less = inflate.findViewById(R.id.iv_less);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(25, 0, 0, 25);
            fl_name.setLayoutParams(params);
            if (TextUtils.isEmpty(bean.getTagNo())) {
                if (bean.isAddLastFlexView() && !bean.isLessLastFlexView()) {//显示更多
                    iv_more.setVisibility(View.VISIBLE);
                    iv_less.setVisibility(View.GONE);
                    ll_parent.setVisibility(View.GONE);
                } else if (bean.isLessLastFlexView() && !bean.isAddLastFlexView()) {//显示更少
                    iv_less.setVisibility(View.VISIBLE);
                    iv_more.setVisibility(View.GONE);
                    ll_parent.setVisibility(View.GONE);
                }
            }
            tvTagName.setText(bean.getTagName());
            holder.rcTag.addView(inflate);
            iv_more.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    iv_more.setVisibility(View.GONE);
                    iv_less.setVisibility(View.GONE);
                    // The last item of data is the less-marker appended by the first expand;
                    // flipping its flags instead of appending keeps data at one marker, so 21
                    // entries stay 21 on every later expand.
                    TagTreeBean.BodyBean.ListBean listBean = data.get(data.size() - 1);
                    listBean.setAddLastFlexView(false);
                    listBean.setLessLastFlexView(true);
                    addMoreFlexLayout(data, nineData, holder, position);
                }
            });
            inflate.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!TextUtils.isEmpty(bean.getTagNo())) {
                        HideTag_v3Dialog dialog = new HideTag_v3Dialog(v.getContext(), bean.getTagName(), bean.getTagNo()) {
                            @Override
                            public void onRemove() {
                                holder.rcTag.removeView(inflate);
                                RxBus.getInstance().post(new RxHideTag_v2Event(bean.getTagNo(), bean.getPid(), position));
                            }
                        };
                    }
                    return false;
                }
            });
            inflate.setOnClickListener(new OnViewClickListener() {
                @Override
                public void onViewClicked(View v) {
                    if (!TextUtils.isEmpty(bean.getTagNo())) {
                        Intent intent = new Intent(getContext(), NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", bean.getTagNo());
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    } else {
                        ToastUtils.showToast("Tag信息异常");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Rows come only from mLeft; a child in mList whose parent has no row is never shown.
        return mLeft.size();
    }

    /**
     * Fields are package-private so the generated binding class can assign and clear them
     * directly.
     */
    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {

        @BindView(R.id.tv_name1)
        TextView tvName1;
        @BindView(R.id.ll_name)
        LinearLayout llName;
        @BindView(R.id.rc_tag)
        FlexBoxLayoutMaxLines rcTag;

        public Holder(View itemView) {
            super(itemView);
            // Fills the three annotated fields through the generated binding; onBindViewHolder
            // reads them, so this must run in the constructor.
            ButterKnife.bind(this, itemView);
        }
    }

}
