// Stand-in for com.ctetin.expandabletextviewlibrary.app.StatusType (ExpandableTextView, not served
// here): whether a text is shown in full or folded.
package com.ctetin.expandabletextviewlibrary.app;

public enum StatusType {
    /** 展开 */
    STATUS_EXPAND,
    /** 收起 */
    STATUS_CONTRACT
}
