package com.pelnenex.tag_tree.listener;

/**
 * Reports a chosen list item as a String, plus its index in the list.
 */
public interface OnListSelectedListener {
    public void onSelected(String item,int position);
}
