/*
 * Wraps an ImageItem given to the constructor; pos and the adapter field that are filled in
 * afterwards through setters.
 */
package com.pelnenex.tag_tree.rxbus.event;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;

public class RxUploadImageEvent {

    /**
     * Starts at 0 until setPos is called.
     */
    private int pos;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public RecyclerView.Adapter getThat() {
        return that;
    }

    public RxUploadImageEvent(ImageItem item) {
        this.item = item;
    }

    /**
     * Stays null until setThat is called.
     */
    private RecyclerView.Adapter that;

    public void setThat(RecyclerView.Adapter that) {
        this.that = that;
    }

    public ImageItem getItem() {
        return item;
    }

    private ImageItem item;

}
