/*
 * Holds one selected flag that can be toggled; it starts false until setSelected changes it.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 选项（是否选中）
 */
public class SelectBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
