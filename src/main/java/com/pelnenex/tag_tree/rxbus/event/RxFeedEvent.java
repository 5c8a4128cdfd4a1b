/*
 * Carries one feedback type string, fixed at construction and read through getFeedbackType.
 */
package com.pelnenex.tag_tree.rxbus.event;

public class RxFeedEvent {
    private String feedbackType;

    public RxFeedEvent(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getFeedbackType() {
        return feedbackType;
    }
}
