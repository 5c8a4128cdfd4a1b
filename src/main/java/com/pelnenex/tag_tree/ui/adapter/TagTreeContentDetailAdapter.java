/*
 * Shows a flat list of tag entries inside one row of TagTreeContentAdapter, picking a layout by
 * each entry's level. Level 3 uses a text-only Left holder; any other level uses a Right holder
 * with an image. The single-entry append places its entry at the front, while the list append adds
 * entries at the end. A click on any item opens NewTagDetail_v2Activity with its tagNo. A long
 * press constructs a HideTag_v33Dialog whose hideTag posts an RxHideTag_v22Event carrying the
 * tagNo on RxBus.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.content.Context;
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
import com.pelnenex.tag_tree.rxbus.RxBus;
import com.pelnenex.tag_tree.rxbus.event.RxHideTag_v22Event;
import com.pelnenex.tag_tree.ui.activity.tongren.detail.NewTagDetail_v2Activity;
import com.pelnenex.tag_tree.ui.dialog.HideTag_v33Dialog;
import com.pelnenex.tag_tree.utils.PerfectClickListener;
import com.pelnenex.tag_tree.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

public class TagTreeContentDetailAdapter extends RecyclerView.Adapter {
    private List<TagTreeBean.BodyBean.ListBean> mList = new ArrayList<>();
    /**
     * Used for inflation, for image loading and as the source of the detail Intent; it is held for
     * the adapter's lifetime.
     */
    private Context mContext;

    public TagTreeContentDetailAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Inserts at index 0, so this entry leads the list whatever was appended before. For example,
     * [C1,C2] followed by append(P) gives [P,C1,C2].
     */
    public void append(TagTreeBean.BodyBean.ListBean data) {
        mList.add(0, data);
        notifyDataSetChanged();
    }

    //追加
    public void append(List<TagTreeBean.BodyBean.ListBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    // 清空
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType. A value of 0 (a level-3 entry) inflates item_aa
        // into a Left holder; anything else inflates item_bb into a Right holder. Both get full
        // width, a 10-pixel right margin and a 20-pixel bottom margin.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_aa, parent, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 10, 20);
            view.setLayoutParams(params);
            return new Left(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_bb, parent, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 10, 20);
            view.setLayoutParams(params);
            return new Right(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (null == mList) {
            return;
        }
        // Both listeners are set again on each bind, replacing those from the holder's previous
        // entry, so the captured bean always matches what the row shows.
        TagTreeBean.BodyBean.ListBean bean = mList.get(position);
        if (bean != null) {
            // The type is recomputed from the entry's level exactly as when the holder was
            // created, which keeps the cast to Left or Right consistent.
            if (getItemViewType(position) == 0) {
                Left h = (Left) holder;
                h.name.setText(bean.getTagName());
                h.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // A null or empty tagNo skips the dialog, yet the long press is still
                        // consumed.
                        if (!TextUtils.isEmpty(bean.getTagNo())) {
                            new HideTag_v33Dialog(view.getContext(), bean.getTagName(), bean.getTagNo()) {
                                @Override
                                public void hideTag() {
                                    RxBus.getInstance().post(new RxHideTag_v22Event(bean.getTagNo()));
                                }
                            };
                        }
                        // true consumes the long press, so the click listener does not also fire
                        // on release.
                        return true;
                    }
                });
                h.itemView.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // The detail screen receives the tag under the "tagNo" key of the extras
                        // bundle.
                        Intent intent = new Intent(mContext, NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", bean.getTagNo());
                        intent.putExtras(bundle);
                        ActivityUtils.startActivity(intent);
                    }
                });

            } else {
                Right h = (Right) holder;
                h.tv.setText(bean.getTagName());
                // Only Right items load an image, taken from the entry's tagImg into the
                // ImageView.
                SystemUtils.loadPic(mContext, bean.getTagImg(), h.iv);
                h.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (!TextUtils.isEmpty(bean.getTagNo())) {
                            new HideTag_v33Dialog(view.getContext(), bean.getTagName(), bean.getTagNo()) {
                                @Override
                                public void hideTag() {
                                    RxBus.getInstance().post(new RxHideTag_v22Event(bean.getTagNo()));
                                }
                            };
                        }
                        return true;
                    }
                });
                h.itemView.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        Intent intent = new Intent(mContext, NewTagDetail_v2Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tagNo", bean.getTagNo());
                        intent.putExtras(bundle);
                        ActivityUtils.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an entry with level 3 maps to 0 (Left); level 4, or any other level, maps
        // to 1 (Right).
        if (getState(position) == 3) {//L
            return 0;
        } else {//R
            return 1;
        }
    }

    // 标签级别
    private int getState(int pos) {
        // Reads the level directly from mList, so pos must be a valid index into it.
        return mList.get(pos).getLevel();
    }

    @Override
    public int getItemCount() {
        if (null == mList) {
            return 0;
        }
        return mList.size();
    }

    class Right extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;

        public Right(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class Left extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;

        public Left(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
