// Stand-in for me.jingbin.library.adapter.BaseListHolder (ByRecyclerView, not served here): the
// holder of one ListView row, kept as the row view's tag by BaseListAdapter.
package me.jingbin.library.adapter;

import android.view.View;

public class BaseListHolder {

    private final View itemView;

    public BaseListHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }
}
