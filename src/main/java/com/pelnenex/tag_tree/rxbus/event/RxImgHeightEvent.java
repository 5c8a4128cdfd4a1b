/*
 * Bundles a list item bean, the ImgLayoutAdapter that shows it, and two ints, size and page, into
 * one mutable holder. Each field has a plain getter and setter, and nothing is checked or derived.
 */
package com.pelnenex.tag_tree.rxbus.event;

import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.ui.adapter.ImgLayoutAdapter;

public class RxImgHeightEvent {

    private NewestBean.BodyBean.ContentBean.ListBean bean;
    /**
     * Only the reference is stored, so a reader of the event acts on the same adapter instance the
     * sender passed.
     */
    private ImgLayoutAdapter adapter;
    private int size;
    private int page;

    public RxImgHeightEvent(NewestBean.BodyBean.ContentBean.ListBean bean, ImgLayoutAdapter adapter, int size, int page) {
        this.bean = bean;
        this.adapter = adapter;
        this.size = size;
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public ImgLayoutAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ImgLayoutAdapter adapter) {
        this.adapter = adapter;
    }

    public NewestBean.BodyBean.ContentBean.ListBean getBean() {
        return bean;
    }

    public void setBean(NewestBean.BodyBean.ContentBean.ListBean bean) {
        this.bean = bean;
    }
}
