/*
 * Carries an id and an operating string, both fixed at construction. This class gives no meaning
 * to the values operating may take.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxCollectBookEvent {

    private String id;
    private String operating;

    public RxCollectBookEvent(String id, String operating) {
        this.id = id;
        this.operating = operating;
    }

    public String getId() {
        return id;
    }

    public String getOperating() {
        return operating;
    }
}
