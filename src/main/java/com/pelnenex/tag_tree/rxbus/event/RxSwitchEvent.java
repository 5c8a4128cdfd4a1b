/*
 * Bus event carrying the index of the home tab to switch to.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 主页切换到第 pos 个 tab
 */
public class RxSwitchEvent {

    private int pos;

    public RxSwitchEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
