/*
 * Bus event carrying the mode string chosen for showing collected book lists.
 */
package com.pelnenex.tag_tree.rxbus.event;

/**
 * 书单收藏的显示方式切换
 */
public class RxCollectModeEvent {

    private String mode;

    public RxCollectModeEvent(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }
}
