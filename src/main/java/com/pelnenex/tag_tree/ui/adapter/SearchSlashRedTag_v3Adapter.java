/*
 * Shows red-tag search results as a flat RecyclerView list, one row per tag. append merges pages,
 * keeping only entries with tag type "red" that are not already listed, and clear empties the
 * list. Binding writes each tag's name and its comma-joined full path with the levels in reverse
 * order.
 */
package com.pelnenex.tag_tree.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.RedTagSearchBean;
import com.pelnenex.tag_tree.ui.adapter.helper.AbsRecyclerViewAdapter;
import com.pelnenex.tag_tree.ui.widget.TagFullName_v2View;

import java.util.ArrayList;
import java.util.List;

public class SearchSlashRedTag_v3Adapter extends AbsRecyclerViewAdapter {
    private List<RedTagSearchBean.BodyBean.ListBean> mList = new ArrayList<>();
    private Activity context;


    public SearchSlashRedTag_v3Adapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * Null or empty input leaves the list unchanged but still notifies a full redraw. Duplicates
     * are detected with the entry type's equals against entries already held.
     */
    public void append(List<RedTagSearchBean.BodyBean.ListBean> list) {
        List<RedTagSearchBean.BodyBean.ListBean> tmp = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                RedTagSearchBean.BodyBean.ListBean mergeMomentListBean = list.get(i);
                if (!mList.contains(mergeMomentListBean)) {
                    if ("red".equals(mergeMomentListBean.getTagType())) {
                        tmp.add(mergeMomentListBean);
                    }
                }
            }
        }
        mList.addAll(tmp);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public RedTagSearchBean.BodyBean.ListBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        bindContext(parent.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_head_tag_v3, parent, false);
        // Replaces the inflated root's layout params with LinearLayout params of full width and
        // content height.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Holder yourHolder = (Holder) holder;

        RedTagSearchBean.BodyBean.ListBean bean = mList.get(position);

        if (bean != null) {
            String tagName = bean.getTagName();
            yourHolder.tvName.setText(tagName);

            //按逆序重新拼接各级标签名
            StringBuffer sb = new StringBuffer();
            // Reverses the comma-separated levels: "a,b,c" is appended as "c,b,a," and the
            // trailing comma is cut below, giving "c,b,a". String.split drops trailing empty
            // pieces, so "a,b," reverses to "b,a".
            if (!TextUtils.isEmpty(bean.getTagFullName())) {
                String[] names = bean.getTagFullName().split(",");
                for (int i = names.length - 1; i > -1; i--) {
                    sb.append(names[i]);
                    sb.append(",");
                }
            }
            String result = sb.toString();
            int lastIndexOf = result.lastIndexOf(",");
            // With an empty full name no comma exists, lastIndexOf returns -1, and the empty
            // string is passed on unchanged.
            if (lastIndexOf != -1) {
                result = result.substring(0, lastIndexOf);
            }
            yourHolder.tnName.setFullName(result);
        }

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Row holder. ButterKnife.bind at construction locates
     * SearchSlashRedTag_v3Adapter$Holder_ViewBinding and fills the annotated fields, so they must
     * stay non-private.
     */
    class Holder extends AbsRecyclerViewAdapter.ClickableViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tn_name)
        TagFullName_v2View tnName;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
