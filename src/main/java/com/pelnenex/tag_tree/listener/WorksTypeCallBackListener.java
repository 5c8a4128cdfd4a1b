/*
 * Callback that hands one type value, as a String, to whoever listens.
 */
package com.pelnenex.tag_tree.listener;

public interface WorksTypeCallBackListener {
    public void sendType(String type);
}
