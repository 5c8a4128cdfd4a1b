/*
 * Bus event carrying the mode string chosen for showing works on a profile.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 个人主页作品显示方式切换
 */
public class RxWorkModeEvent {

    private String mode;

    public RxWorkModeEvent(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
