// Stand-in for com.ctetin.expandabletextviewlibrary.model.ExpandableStatusFix (ExpandableTextView,
// not served here): an item that remembers its text's fold state across recycled rows.
package com.ctetin.expandabletextviewlibrary.model;

import com.ctetin.expandabletextviewlibrary.app.StatusType;

public interface ExpandableStatusFix {
    void setStatus(StatusType status);

    StatusType getStatus();
}
