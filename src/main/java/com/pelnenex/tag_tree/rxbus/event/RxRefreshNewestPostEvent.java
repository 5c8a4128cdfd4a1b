/*
 * Holds one mInspirationId string set by the constructor; getmInspirationId is its only accessor.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxRefreshNewestPostEvent {

    private String mInspirationId;

    public RxRefreshNewestPostEvent(String mInspirationId) {
        this.mInspirationId = mInspirationId;
    }

    public String getmInspirationId() {
        return mInspirationId;
    }

}
