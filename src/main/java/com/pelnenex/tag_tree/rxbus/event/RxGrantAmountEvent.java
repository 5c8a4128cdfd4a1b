/*
 * Carries one amount as a string, set by the constructor with no setter.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxGrantAmountEvent {
    private String amount;

    public RxGrantAmountEvent(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }
}
