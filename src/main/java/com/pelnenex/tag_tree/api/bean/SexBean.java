/*
 * Holds a gender option's display name and its checked state. The one-argument constructor sets
 * only the name, so checked starts false.
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 性别选项（名称、是否选中）
 */
public class SexBean {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public SexBean() {
    }

    public SexBean(String name) {
        this.name = name;
    }
}
