/*
 * Flattens sections into a single range of adapter positions: each section gets one header
 * position, then its items, then an optional footer. setupIndices counts positions from the three
 * abstract size methods. It then fills four parallel arrays that map each flat position to its
 * section, its index within the section, and whether it is a header or footer. The arrays are
 * rebuilt when the adapter is attached and after every notify call, through SectionDataObserver,
 * so subclasses change their data and then notify. getItemViewType and onBindViewHolder only read
 * the arrays and dispatch to the typed create and bind methods.
 */
package com.pelnenex.tag_tree.ui.adapter.helper;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组列表适配器：每组一个头部、若干条目、可选的尾部
 *
 * @param <H>  头部的 ViewHolder
 * @param <VH> 条目的 ViewHolder
 * @param <F>  尾部的 ViewHolder
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder,
        F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Item types that a subclass returns must differ from -1 and -2. Otherwise onCreateViewHolder
     * would send those items to header or footer creation.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    // 每个位置所在的组、组内序号，以及是否是头部/尾部
    private int[] sectionForPosition = null;
    private int[] positionWithinSection = null;
    private boolean[] isHeader = null;
    private boolean[] isFooter = null;
    /**
     * Total flat positions from the last rebuild. It stays 0 until the first rebuild, so the
     * adapter reports no rows before then.
     */
    private int count = 0;

    public SectionedRecyclerViewAdapter() {
        super();
        // Registered here so that every notify call on this adapter rebuilds the position arrays.
        registerAdapterDataObserver(new SectionDataObserver());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // First full build of the arrays, which picks up any data set before attaching.
        setupIndices();
    }

    /**
     * 全部条目数：每组的头部、条目、尾部
     */
    @Override
    public int getItemCount() {
        return count;
    }

    private void setupIndices() {
        // The order matters: the arrays must be sized from count before precomputeIndices writes
        // into them.
        count = countItems();
        allocateAuxiliaryArrays(count);
        precomputeIndices();
    }

    /**
     * Example: section 0 with 2 items and a footer, plus section 1 with 1 item and no footer,
     * gives (1+2+1)+(1+1+0)=6.
     */
    private int countItems() {
        int count = 0;
        int sections = getSectionCount();
        for (int i = 0; i < sections; i++) {
            count += 1 + getItemCountForSection(i) + (hasFooterInSection(i) ? 1 : 0);
        }
        return count;
    }

    /**
     * For the same example the six positions map as follows: 0 is the header of section 0, 1 and 2
     * are items 0 and 1 of section 0, 3 is the footer of section 0, 4 is the header of section 1,
     * and 5 is item 0 of section 1. Headers and footers store index 0.
     */
    private void precomputeIndices() {
        int sections = getSectionCount();
        int index = 0;
        for (int i = 0; i < sections; i++) {
            setPrecomputedItem(index, true, false, i, 0);
            index++;
            // getItemCountForSection is called again here, so it must return the same value it did
            // during countItems. Otherwise the writes run past the arrays or leave trailing slots
            // unset.
            for (int j = 0; j < getItemCountForSection(i); j++) {
                setPrecomputedItem(index, false, false, i, j);
                index++;
            }
            if (hasFooterInSection(i)) {
                setPrecomputedItem(index, false, true, i, 0);
                index++;
            }
        }
    }

    /**
     * New arrays are made on every rebuild, so old mappings never survive. A count of 0 gives
     * empty arrays, not null.
     */
    private void allocateAuxiliaryArrays(int count) {
        sectionForPosition = new int[count];
        positionWithinSection = new int[count];
        isHeader = new boolean[count];
        isFooter = new boolean[count];
    }

    private void setPrecomputedItem(int index, boolean isHeader, boolean isFooter, int section, int position) {
        this.isHeader[index] = isHeader;
        this.isFooter[index] = isFooter;
        sectionForPosition[index] = section;
        positionWithinSection[index] = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // The holder kind is chosen from the view type alone, so an overridden header or footer
        // type must also be recognised by the matching isSection...ViewType override.
        if (isSectionHeaderViewType(viewType)) {
            viewHolder = onCreateSectionHeaderViewHolder(parent, viewType);
        } else if (isSectionFooterViewType(viewType)) {
            viewHolder = onCreateSectionFooterViewHolder(parent, viewType);
        } else {
            viewHolder = onCreateItemViewHolder(parent, viewType);
        }
        return viewHolder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Section and index come from the last rebuild. A position outside 0..count-1 throws.
        int section = sectionForPosition[position];
        int index = positionWithinSection[position];
        if (isSectionHeaderPosition(position)) {
            // These casts are unchecked: the holder must be the kind that onCreateViewHolder made
            // for this position's view type.
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (isSectionFooterPosition(position)) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            onBindItemViewHolder((VH) holder, section, index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Builds the arrays lazily, in case layout asks for a type before onAttachedToRecyclerView
        // has run.
        if (sectionForPosition == null) {
            setupIndices();
        }
        int section = sectionForPosition[position];
        int index = positionWithinSection[position];
        if (isSectionHeaderPosition(position)) {
            return getSectionHeaderViewType(section);
        } else if (isSectionFooterPosition(position)) {
            return getSectionFooterViewType(section);
        } else {
            return getSectionItemViewType(section, index);
        }
    }

    protected int getSectionHeaderViewType(int section) {
        return TYPE_SECTION_HEADER;
    }

    protected int getSectionFooterViewType(int section) {
        return TYPE_SECTION_FOOTER;
    }

    /**
     * Override this to give items several view types. position is the index within the section.
     */
    protected int getSectionItemViewType(int section, int position) {
        return TYPE_ITEM;
    }

    /**
     * 该位置是否是组的头部
     */
    public boolean isSectionHeaderPosition(int position) {
        // Uses the same lazy build as getItemViewType, so SectionedSpanSizeLookup can ask before
        // the first bind.
        if (isHeader == null) {
            setupIndices();
        }
        return isHeader[position];
    }

    /**
     * 该位置是否是组的尾部
     */
    public boolean isSectionFooterPosition(int position) {
        if (isFooter == null) {
            setupIndices();
        }
        return isFooter[position];
    }

    protected boolean isSectionHeaderViewType(int viewType) {
        return viewType == TYPE_SECTION_HEADER;
    }

    protected boolean isSectionFooterViewType(int viewType) {
        return viewType == TYPE_SECTION_FOOTER;
    }

    /**
     * 组数
     */
    protected abstract int getSectionCount();

    /**
     * 某组的条目数
     */
    protected abstract int getItemCountForSection(int section);

    /**
     * 某组是否有尾部
     */
    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    /**
     * 数据变化时重新计算各位置
     */
    class SectionDataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            setupIndices();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            setupIndices();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            setupIndices();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            setupIndices();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            setupIndices();
        }
    }
}
