/*
 * Carries an image-picker ImageItem, optionally with a position and a RecyclerView adapter. Item,
 * pos and that can all be changed after construction.
 */
package com.pelnenex.tag_tree.rxbus.event;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;

public class RxDelImageEvent {
    private ImageItem item;
    /**
     * Only setThat assigns this field, so getThat returns null until it is called.
     */
    private RecyclerView.Adapter that;
    private int pos;

    public RxDelImageEvent(int pos, ImageItem item) {
        this.pos = pos;
        this.item = item;
    }

    public RecyclerView.Adapter getThat() {
        return that;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setItem(ImageItem item) {
        this.item = item;
    }

    public void setThat(RecyclerView.Adapter that) {
        this.that = that;
    }

    /**
     * Leaves pos at its default of 0, which cannot be told apart from a real first position.
     */
    public RxDelImageEvent(ImageItem item) {
        this.item = item;
    }

    public ImageItem getItem() {
        return item;
    }

}
