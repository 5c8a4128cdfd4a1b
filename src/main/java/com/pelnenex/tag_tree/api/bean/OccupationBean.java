/*
 * Pairs an occupation name with a selection flag, where checked is a primitive that starts false,
 * so every new option is unselected until setChecked(true).
 */
package com.pelnenex.tag_tree.api.bean;

/**
 * 职业选项（名称、是否选中）
 */
public class OccupationBean {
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

    public OccupationBean() {
    }

    /**
     * Sets only the name; checked keeps its default of false.
     */
    public OccupationBean(String name) {
        this.name = name;
    }
}
