/*
 * Pairs a collectionId with a collectionTitle, both set in the constructor and read-only; nothing
 * checks that the two belong together.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxSelectCollectEvent {

    private String collectionId;
    private String collectionTitle;

    public RxSelectCollectEvent(String collectionId, String collectionTitle) {
        this.collectionId = collectionId;
        this.collectionTitle = collectionTitle;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getCollectionTitle() {
        return collectionTitle;
    }
}
