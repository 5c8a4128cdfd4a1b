/*
 * Carries a list of image addresses as one Serializable object, so the whole list can be stored
 * and read back as a single cached entry.
 */
package com.pelnenex.tag_tree.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 查看大图的图片地址列表，存进 ACache
 */
public class ImageItemsBean implements Serializable {
    private List<String> imageList;

    public List<String> getImageList() {
        return imageList;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
