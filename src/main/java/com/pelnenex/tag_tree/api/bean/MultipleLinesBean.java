/*
 * Holds one selection flag, false until setSelected changes it, and stores nothing else.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 多行选项（是否选中）
 */
public class MultipleLinesBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
