/*
 * Carries one amount as a string, set by the constructor and only read afterwards.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxAmountEvent {
    private String amount;

    public RxAmountEvent(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }
}
