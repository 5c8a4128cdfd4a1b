/*
 * Holds one inspirationId string, stored in mInspirationId and exposed only through
 * getmInspirationId.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxRefreshHotPostEvent {
    private  String mInspirationId;
    public RxRefreshHotPostEvent(String inspirationId) {
        this.mInspirationId = inspirationId;
    }
    public String getmInspirationId() {
        return mInspirationId;
    }
}
